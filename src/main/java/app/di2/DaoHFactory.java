/*
 * Dagger factory that supplies the JournalDao2. Each get() reads the TornetraDatabase from
 * databaseProvider and passes it to DatabaseModule.provideDao11, so each call asks the module
 * again.
 */
package app.di2;

import app.data.JournalDao2;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoHFactory implements Factory<JournalDao2> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoHFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public JournalDao2 get() {
    return provideJournalDao2(module, databaseProvider.get());
  }

  public static DaoHFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoHFactory(module, databaseProvider);
  }

  public static JournalDao2 provideJournalDao2(DatabaseModule instance, TornetraDatabase database) {
    // A null DAO from provideDao11 becomes a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao11(database));
  }
}
