package app.di2;

import app.data.AdDao;

import com.tornetra.data.database.TornetraDatabase;

/**
 * Provides AdDao through DatabaseModule.provideDao1 from the database provider.
 */
public final class ProvideDao1Factory implements de.c_2<AdDao> {
    public final DatabaseModule module;
    public final ee.a_2<TornetraDatabase> databaseProvider;

    public ProvideDao1Factory(DatabaseModule module, ee.a_2<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideDao1Factory create(
            DatabaseModule module, ee.a_2<TornetraDatabase> databaseProvider) {
        return new ProvideDao1Factory(module, databaseProvider);
    }

    public static AdDao provideDao1(
            DatabaseModule instance, TornetraDatabase db) {
        // The DAO comes from whichever database instance is passed in.
        return de.f_2.d(instance.provideDao1(db));
    }

    @Override
    public AdDao get() {
        // The database is taken from its provider on every get call.
        return provideDao1(module, (TornetraDatabase) databaseProvider.get());
    }
}
