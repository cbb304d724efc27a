/*
 * Dagger factory for the main OkHttpClient. Its get() reads seven providers and passes the results
 * to NetworkModule.provideHttpClient, which chains them into one client with a cookie jar. Several
 * provider field names differ from the types they supply; queryInterceptorProvider, for example,
 * yields an AuthParamsInterceptor. The argument order in the constructor, in create and in
 * provideHttpClient follows the module method's parameters.
 */
package app.di2;

import app.network.AuthParamsInterceptor;
import app.network.BaseUrlInterceptor;
import app.network.HeadersInterceptor;
import app.network.UnauthorizedInterceptor;
import app.network.VendorInterceptor;
import app.storage.CookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<HttpLoggingInterceptor> loggingProvider;

  public final Provider<HeadersInterceptor> headersInterceptorProvider;

  /**
   * Supplies the AuthParamsInterceptor, passed on as the module's queryInterceptor argument.
   */
  public final Provider<AuthParamsInterceptor> queryInterceptorProvider;

  public final Provider<VendorInterceptor> vendorInterceptorProvider;

  /**
   * Supplies the UnauthorizedInterceptor, which the module adds as tokenInterceptor.
   */
  public final Provider<UnauthorizedInterceptor> tokenInterceptorProvider;

  /**
   * Supplies the CookieStore that the module installs as the client's cookie jar.
   */
  public final Provider<CookieStore> cookieManagerProvider;

  public final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  public HttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<AuthParamsInterceptor> queryInterceptorProvider,
      Provider<VendorInterceptor> vendorInterceptorProvider,
      Provider<UnauthorizedInterceptor> tokenInterceptorProvider,
      Provider<CookieStore> cookieManagerProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.queryInterceptorProvider = queryInterceptorProvider;
    this.vendorInterceptorProvider = vendorInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All seven providers are read in parameter order on every call, and the module builds a new
    // builder each time, so each get() yields a distinct OkHttpClient.
    return provideHttpClient(module, loggingProvider.get(), headersInterceptorProvider.get(), queryInterceptorProvider.get(), vendorInterceptorProvider.get(), tokenInterceptorProvider.get(), cookieManagerProvider.get(), baseUrlInterceptorProvider.get());
  }

  public static HttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<AuthParamsInterceptor> queryInterceptorProvider,
      Provider<VendorInterceptor> vendorInterceptorProvider,
      Provider<UnauthorizedInterceptor> tokenInterceptorProvider,
      Provider<CookieStore> cookieManagerProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider) {
    return new HttpClientFactory(module, loggingProvider, headersInterceptorProvider, queryInterceptorProvider, vendorInterceptorProvider, tokenInterceptorProvider, cookieManagerProvider, baseUrlInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      HttpLoggingInterceptor logging, HeadersInterceptor headersInterceptor,
      AuthParamsInterceptor queryInterceptor, VendorInterceptor vendorInterceptor,
      UnauthorizedInterceptor tokenInterceptor, CookieStore cookieManager,
      BaseUrlInterceptor baseUrlInterceptor) {
    // Every parameter has a different type, so an argument in the wrong place fails to compile. A
    // null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(logging, headersInterceptor, queryInterceptor, vendorInterceptor, tokenInterceptor, cookieManager, baseUrlInterceptor));
  }
}
