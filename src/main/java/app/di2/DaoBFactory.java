/*
 * Dagger factory that supplies the FinalGradesDao. Each get() reads the TornetraDatabase from
 * databaseProvider and passes it to DatabaseModule.provideDao5, so each call asks the module
 * again.
 */
package app.di2;

import app.data.FinalGradesDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoBFactory implements Factory<FinalGradesDao> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoBFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FinalGradesDao get() {
    return provideFinalGradesDao(module, databaseProvider.get());
  }

  public static DaoBFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoBFactory(module, databaseProvider);
  }

  public static FinalGradesDao provideFinalGradesDao(DatabaseModule instance,
      TornetraDatabase database) {
    // A null DAO from provideDao5 is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao5(database));
  }
}
