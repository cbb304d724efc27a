/*
 * Dagger factory that supplies the AnnouncementLookupDao. Each get() reads the TornetraDatabase
 * from databaseProvider and calls DatabaseModule.provideDao4 with it, so the module is asked again
 * on every call.
 */
package app.di2;

import app.data.AnnouncementLookupDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoAFactory implements Factory<AnnouncementLookupDao> {
  public final DatabaseModule module;

  /**
   * Read on every get(); this factory keeps no database of its own.
   */
  public final Provider<TornetraDatabase> databaseProvider;

  public DaoAFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnnouncementLookupDao get() {
    return provideAnnouncementLookupDao(module, databaseProvider.get());
  }

  public static DaoAFactory create(DatabaseModule module,
      Provider<TornetraDatabase> databaseProvider) {
    return new DaoAFactory(module, databaseProvider);
  }

  public static AnnouncementLookupDao provideAnnouncementLookupDao(DatabaseModule instance,
      TornetraDatabase database) {
    // A null DAO from provideDao4 throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDao4(database));
  }
}
