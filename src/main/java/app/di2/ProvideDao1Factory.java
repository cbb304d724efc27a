/*
 * Dagger factory for AdDao: each get pulls the database from its provider and calls
 * DatabaseModule.provideDao1, which reads the DAO off that database.
 */
package app.di2;

import app.data.AdDao;

import com.tornetra.data.database.TornetraDatabase;

public final class ProvideDao1Factory implements dagger.internal.Factory<AdDao> {
    public final DatabaseModule module;
    public final javax.inject.Provider<TornetraDatabase> databaseProvider;

    public ProvideDao1Factory(DatabaseModule module, javax.inject.Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideDao1Factory create(
            DatabaseModule module, javax.inject.Provider<TornetraDatabase> databaseProvider) {
        return new ProvideDao1Factory(module, databaseProvider);
    }

    public static AdDao provideDao1(
            DatabaseModule instance, TornetraDatabase db) {
        // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
        // null AdDao.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDao1(db));
    }

    @Override
    public AdDao get() {
        // The database comes from the provider on each get; this class stores none.
        return provideDao1(module, (TornetraDatabase) databaseProvider.get());
    }
}
