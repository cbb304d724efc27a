/*
 * Dagger factory for the HeadersInterceptor that NetworkModule.provideHeadersInterceptor makes
 * from the shared defaultHeaders map. Each get() builds a new interceptor.
 */
package app.di2;

import app.network.HeadersInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  public final NetworkModule module;

  public HeadersInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HeadersInterceptor get() {
    return provideHeadersInterceptor(module);
  }

  public static HeadersInterceptorFactory create(NetworkModule module) {
    return new HeadersInterceptorFactory(module);
  }

  public static HeadersInterceptor provideHeadersInterceptor(NetworkModule instance) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor());
  }
}
