/*
 * Dagger factory that supplies the JournalDao. Each get() reads the TornetraDatabase from
 * databaseProvider and passes it to DatabaseModule.provideDao9, so each call asks the module
 * again.
 */
package app.di2;

import app.data.JournalDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoFFactory implements Factory<JournalDao> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoFFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JournalDao get() {
    return provideJournalDao(module, databaseProvider.get());
  }

  public static DaoFFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoFFactory(module, databaseProvider);
  }

  public static JournalDao provideJournalDao(DatabaseModule instance, TornetraDatabase database) {
    // A null DAO from provideDao9 becomes a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao9(database));
  }
}
