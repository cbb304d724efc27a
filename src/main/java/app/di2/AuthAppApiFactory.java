/*
 * Dagger factory that builds the AuthService by taking an OkHttpClient and a GsonConverterFactory
 * from their providers and passing them to NetworkModule.provideAuthAppApi. The static create and
 * provideAuthAppApi methods let callers build the factory or call the module directly without
 * going through get().
 */
package app.di2;

import app.network.AuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AuthAppApiFactory implements Factory<AuthService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public AuthAppApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public AuthService get() {
    // Both providers are read on every call, and the module then builds a new Retrofit service.
    return provideAuthAppApi(module, httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static AuthAppApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new AuthAppApiFactory(module, httpClientProvider, gsonConverterFactoryProvider);
  }

  public static AuthService provideAuthAppApi(NetworkModule instance, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null service from the module becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthAppApi(httpClient, gsonConverterFactory));
  }
}
