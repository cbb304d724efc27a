/*
 * Dagger factory that supplies the JournalModeDao. Each get() reads the TornetraDatabase from
 * databaseProvider and passes it to DatabaseModule.provideDao10, so each call asks the module
 * again.
 */
package app.di2;

import app.data.JournalModeDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoGFactory implements Factory<JournalModeDao> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoGFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JournalModeDao get() {
    return provideJournalModeDao(module, databaseProvider.get());
  }

  public static DaoGFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoGFactory(module, databaseProvider);
  }

  public static JournalModeDao provideJournalModeDao(DatabaseModule instance,
      TornetraDatabase database) {
    // A null DAO from provideDao10 is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao10(database));
  }
}
