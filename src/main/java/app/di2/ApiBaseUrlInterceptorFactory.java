/*
 * Dagger factory that hands out the BaseUrlInterceptor built by
 * NetworkModule.provideApiBaseUrlInterceptor, the one fixed to the built-in API address. Each
 * get() asks the module again, so this factory keeps no instance between calls.
 */
package app.di2;

import app.network.BaseUrlInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  public final NetworkModule module;

  public ApiBaseUrlInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BaseUrlInterceptor get() {
    return provideApiBaseUrlInterceptor(module);
  }

  public static ApiBaseUrlInterceptorFactory create(NetworkModule module) {
    return new ApiBaseUrlInterceptorFactory(module);
  }

  public static BaseUrlInterceptor provideApiBaseUrlInterceptor(NetworkModule instance) {
    // A null interceptor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiBaseUrlInterceptor());
  }
}
