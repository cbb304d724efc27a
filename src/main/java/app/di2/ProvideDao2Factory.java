package app.di2;

import app.data.ItemDao;

import com.tornetra.data.database.TornetraDatabase;

/**
 * Provides ItemDao through DatabaseModule.provideDao2 from the database provider.
 */
public final class ProvideDao2Factory implements de.c_2<ItemDao> {
    public final DatabaseModule module;
    public final ee.a_2<TornetraDatabase> databaseProvider;

    public ProvideDao2Factory(DatabaseModule module, ee.a_2<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideDao2Factory create(
            DatabaseModule module, ee.a_2<TornetraDatabase> databaseProvider) {
        return new ProvideDao2Factory(module, databaseProvider);
    }

    public static ItemDao provideDao2(
            DatabaseModule instance, TornetraDatabase db) {
        // The DAO comes from whichever database instance is passed in.
        return de.f_2.d(instance.provideDao2(db));
    }

    @Override
    public ItemDao get() {
        // The database is taken from its provider on every get call.
        return provideDao2(module, (TornetraDatabase) databaseProvider.get());
    }
}
