/*
 * Dagger factory that produces a ConnectivityManager by passing the Context from contextProvider
 * to AppComponent.connectivityManager on each get() call.
 */
package app.di2;

import android.content.Context;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * The AppComponent that the lookup is delegated to; the field is named module but holds the
   * component.
   */
  public final AppComponent module;

  public final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(AppComponent module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(AppComponent module,
      Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(AppComponent instance,
      Context context) {
    // A null result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.connectivityManager(context));
  }
}
