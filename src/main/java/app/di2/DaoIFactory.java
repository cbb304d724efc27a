/*
 * Dagger factory that supplies the LessonMarkDao. Each get() reads the TornetraDatabase from
 * databaseProvider and passes it to DatabaseModule.provideDao12, so each call asks the module
 * again.
 */
package app.di2;

import app.data.LessonMarkDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoIFactory implements Factory<LessonMarkDao> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoIFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LessonMarkDao get() {
    return provideLessonMarkDao(module, databaseProvider.get());
  }

  public static DaoIFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoIFactory(module, databaseProvider);
  }

  public static LessonMarkDao provideLessonMarkDao(DatabaseModule instance, TornetraDatabase database) {
    // A null DAO from provideDao12 is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao12(database));
  }
}
