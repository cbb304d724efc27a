/*
 * Dagger factory that builds the TornetraDatabase by passing the Context from contextProvider to
 * DatabaseModule.provideDatabase. Each get() calls the module again, because this factory itself
 * keeps no instance between calls.
 */
package app.di2;

import android.content.Context;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<TornetraDatabase> {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TornetraDatabase get() {
    // The Context provider is read first, so its own construction runs before the module is
    // called.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static TornetraDatabase provideDatabase(DatabaseModule instance, Context context) {
    // A null database from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
