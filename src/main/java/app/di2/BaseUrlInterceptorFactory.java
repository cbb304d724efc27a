/*
 * Dagger factory for the BaseUrlInterceptor from NetworkModule.provideBaseUrlInterceptor, whose
 * address the school.api.url system property can override. Each get() asks the module for a new
 * instance.
 */
package app.di2;

import app.network.BaseUrlInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  public final NetworkModule module;

  public BaseUrlInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BaseUrlInterceptor get() {
    return provideBaseUrlInterceptor(module);
  }

  public static BaseUrlInterceptorFactory create(NetworkModule module) {
    return new BaseUrlInterceptorFactory(module);
  }

  public static BaseUrlInterceptor provideBaseUrlInterceptor(NetworkModule instance) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlInterceptor());
  }
}
