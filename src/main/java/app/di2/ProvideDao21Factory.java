/*
 * Dagger factory for UserGroupDao that fetches the database from its provider on each get and asks
 * DatabaseModule for the DAO.
 */
package app.di2;

import app.data.UserGroupDao;

import com.tornetra.data.database.TornetraDatabase;

public final class ProvideDao21Factory implements dagger.internal.Factory<UserGroupDao> {
    public final DatabaseModule module;
    public final javax.inject.Provider<TornetraDatabase> databaseProvider;

    public ProvideDao21Factory(DatabaseModule module, javax.inject.Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideDao21Factory create(
            DatabaseModule module, javax.inject.Provider<TornetraDatabase> databaseProvider) {
        return new ProvideDao21Factory(module, databaseProvider);
    }

    public static UserGroupDao provideDao21(DatabaseModule instance, TornetraDatabase db) {
        // The module method behind this factory is provideDao20, not provideDao21; the result is
        // checked for null before return.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDao20(db));
    }

    @Override
    public UserGroupDao get() {
        // No DAO is cached; each get repeats the lookup.
        return provideDao21(module, (TornetraDatabase) databaseProvider.get());
    }
}
