/*
 * Dagger factory that builds a UserSession by reading Gson and the preferences DataStore from
 * their providers and passing them to NetworkModule.provideUserSession. Each get() gets a new
 * session object from the module. The static methods let callers build the factory or call the
 * module directly.
 */
package app.di2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.session.UserSession;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionFactory implements Factory<UserSession> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserSessionFactory(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserSession get() {
    // Both providers are read before the module call, in parameter order.
    return provideUserSession(module, gsonProvider.get(), dataStoreProvider.get());
  }

  public static UserSessionFactory create(NetworkModule module, Provider<Gson> gsonProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserSessionFactory(module, gsonProvider, dataStoreProvider);
  }

  public static UserSession provideUserSession(NetworkModule instance, Gson gson,
      DataStore<Preferences> dataStore) {
    // A null session from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSession(gson, dataStore));
  }
}
