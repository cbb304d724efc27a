/*
 * Dagger factory for the login OkHttpClient. Its get() reads five providers and hands their
 * results to NetworkModule.provideLoginHttpClient. It takes the same inputs as the main client
 * factory except the vendor interceptor and the cookie store, and the module itself sets no cookie
 * jar on this client. The static methods let callers build the factory or call the module
 * directly.
 */
package app.di2;

import app.network.AuthParamsInterceptor;
import app.network.BaseUrlInterceptor;
import app.network.HeadersInterceptor;
import app.network.UnauthorizedInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoginHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingProvider;

  public final Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * Supplies the AuthParamsInterceptor, which the module adds first in the login chain.
   */
  public final Provider<AuthParamsInterceptor> queryInterceptorProvider;

  /**
   * Supplies the UnauthorizedInterceptor, which is added last in the login chain.
   */
  public final Provider<UnauthorizedInterceptor> tokenInterceptorProvider;

  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public LoginHttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<AuthParamsInterceptor> queryInterceptorProvider,
      Provider<UnauthorizedInterceptor> tokenInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.queryInterceptorProvider = queryInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call reads every provider and builds a new client through the module.
    return provideLoginHttpClient(module, loggingProvider.get(), headersInterceptorProvider.get(), queryInterceptorProvider.get(), tokenInterceptorProvider.get(), baseUrlInterceptorProvider.get());
  }

  public static LoginHttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<AuthParamsInterceptor> queryInterceptorProvider,
      Provider<UnauthorizedInterceptor> tokenInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider) {
    return new LoginHttpClientFactory(module, loggingProvider, headersInterceptorProvider, queryInterceptorProvider, tokenInterceptorProvider, baseUrlInterceptorProvider);
  }

  public static OkHttpClient provideLoginHttpClient(NetworkModule instance,
      HttpLoggingInterceptor logging, HeadersInterceptor headersInterceptor,
      AuthParamsInterceptor queryInterceptor, UnauthorizedInterceptor tokenInterceptor,
      BaseUrlInterceptor baseUrlInterceptor) {
    // A null client from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginHttpClient(logging, headersInterceptor, queryInterceptor, tokenInterceptor, baseUrlInterceptor));
  }
}
