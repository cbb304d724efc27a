/*
 * Dagger factory for ItemDao: on each get it fetches the database from its provider and passes it
 * to DatabaseModule.provideDao2.
 */
package app.di2;

import app.data.ItemDao;

import com.tornetra.data.database.TornetraDatabase;

public final class ProvideDao2Factory implements dagger.internal.Factory<ItemDao> {
    public final DatabaseModule module;
    public final javax.inject.Provider<TornetraDatabase> databaseProvider;

    public ProvideDao2Factory(DatabaseModule module, javax.inject.Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideDao2Factory create(
            DatabaseModule module, javax.inject.Provider<TornetraDatabase> databaseProvider) {
        return new ProvideDao2Factory(module, databaseProvider);
    }

    public static ItemDao provideDao2(
            DatabaseModule instance, TornetraDatabase db) {
        // checkNotNullFromProvides throws on a null module result, so a null ItemDao never reaches
        // a consumer.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDao2(db));
    }

    @Override
    public ItemDao get() {
        // The provider is asked for the database on every get; nothing is cached here.
        return provideDao2(module, (TornetraDatabase) databaseProvider.get());
    }
}
