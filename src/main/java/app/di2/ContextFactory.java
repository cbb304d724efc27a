/*
 * Dagger factory whose get() reads the TorneTraApp from appProvider and hands it to the static
 * provideContext. Callers can also call provideContext directly with their own component and app.
 */
package app.di2;

import android.content.Context;
import com.tornetra.client.app.TorneTraApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Maps the TorneTraApp instance to the Context binding through AppComponent.appContext. A null
 * context throws at get().
 */
public final class ContextFactory implements Factory<Context> {
  public final AppComponent module;

  /**
   * Read on every get() call; the factory caches neither the app nor the resulting Context.
   */
  public final Provider<TorneTraApp> appProvider;

  public ContextFactory(AppComponent module, Provider<TorneTraApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }

  public static ContextFactory create(AppComponent module, Provider<TorneTraApp> appProvider) {
    return new ContextFactory(module, appProvider);
  }

  public static Context provideContext(AppComponent instance, TorneTraApp app) {
    return Preconditions.checkNotNullFromProvides(instance.appContext(app));
  }
}
