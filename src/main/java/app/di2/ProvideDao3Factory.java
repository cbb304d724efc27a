/*
 * Dagger factory for DepartmentDao: on each get it fetches the database from its provider and
 * passes it to DatabaseModule.provideDao3.
 */
package app.di2;

import app.data.DepartmentDao;

import com.tornetra.data.database.TornetraDatabase;

public final class ProvideDao3Factory implements dagger.internal.Factory<DepartmentDao> {
    public final DatabaseModule module;
    public final javax.inject.Provider<TornetraDatabase> databaseProvider;

    public ProvideDao3Factory(DatabaseModule module, javax.inject.Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideDao3Factory create(
            DatabaseModule module, javax.inject.Provider<TornetraDatabase> databaseProvider) {
        return new ProvideDao3Factory(module, databaseProvider);
    }

    public static DepartmentDao provideDao3(
            DatabaseModule instance, TornetraDatabase db) {
        // checkNotNullFromProvides throws on a null module result, so a null DepartmentDao never
        // reaches a consumer.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDao3(db));
    }

    @Override
    public DepartmentDao get() {
        // The provider is asked for the database on every get; this class caches no DAO.
        return provideDao3(module, (TornetraDatabase) databaseProvider.get());
    }
}
