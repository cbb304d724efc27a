/*
 * Dagger factory that supplies the JournalGroupDao. Each get() reads the TornetraDatabase from
 * databaseProvider and passes it to DatabaseModule.provideDao7, so each call asks the module
 * again.
 */
package app.di2;

import app.data.JournalGroupDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoDFactory implements Factory<JournalGroupDao> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoDFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JournalGroupDao get() {
    return provideJournalGroupDao(module, databaseProvider.get());
  }

  public static DaoDFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoDFactory(module, databaseProvider);
  }

  public static JournalGroupDao provideJournalGroupDao(DatabaseModule instance,
      TornetraDatabase database) {
    // A null DAO from provideDao7 is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao7(database));
  }
}
