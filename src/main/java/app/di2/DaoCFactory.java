/*
 * Dagger factory that supplies the ReportDao. Each get() reads the TornetraDatabase from
 * databaseProvider and passes it to DatabaseModule.provideDao6, so each call asks the module
 * again.
 */
package app.di2;

import app.data.ReportDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoCFactory implements Factory<ReportDao> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoCFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReportDao get() {
    return provideReportDao(module, databaseProvider.get());
  }

  public static DaoCFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoCFactory(module, databaseProvider);
  }

  public static ReportDao provideReportDao(DatabaseModule instance, TornetraDatabase database) {
    // A null DAO from provideDao6 becomes a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao6(database));
  }
}
