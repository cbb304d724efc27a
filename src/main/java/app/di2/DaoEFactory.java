/*
 * Dagger factory that supplies the JournalInfoDao. Each get() reads the TornetraDatabase from
 * databaseProvider and passes it to DatabaseModule.provideDao8, so each call asks the module
 * again.
 */
package app.di2;

import app.data.JournalInfoDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoEFactory implements Factory<JournalInfoDao> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoEFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JournalInfoDao get() {
    return provideJournalInfoDao(module, databaseProvider.get());
  }

  public static DaoEFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoEFactory(module, databaseProvider);
  }

  public static JournalInfoDao provideJournalInfoDao(DatabaseModule instance,
      TornetraDatabase database) {
    // A null DAO from provideDao8 is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao8(database));
  }
}
