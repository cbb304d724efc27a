package app.di2;

import app.data.DepartmentDao;

import com.tornetra.data.database.TornetraDatabase;

/**
 * Provides DepartmentDao through DatabaseModule.provideDao3 from the database provider.
 */
public final class ProvideDao3Factory implements de.c_2<DepartmentDao> {
    public final DatabaseModule module;
    public final ee.a_2<TornetraDatabase> databaseProvider;

    public ProvideDao3Factory(DatabaseModule module, ee.a_2<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ProvideDao3Factory create(
            DatabaseModule module, ee.a_2<TornetraDatabase> databaseProvider) {
        return new ProvideDao3Factory(module, databaseProvider);
    }

    public static DepartmentDao provideDao3(
            DatabaseModule instance, TornetraDatabase db) {
        // The DAO comes from whichever database instance is passed in.
        return de.f_2.d(instance.provideDao3(db));
    }

    @Override
    public DepartmentDao get() {
        // The database is taken from its provider on every get call.
        return provideDao3(module, (TornetraDatabase) databaseProvider.get());
    }
}
