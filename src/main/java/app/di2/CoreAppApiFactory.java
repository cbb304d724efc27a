/*
 * Dagger factory that builds the ApiService by taking the OkHttpClient and the
 * GsonConverterFactory from their providers and handing them to NetworkModule.provideCoreAppApi.
 * The static create and provideCoreAppApi methods build the factory or call the module without
 * going through get().
 */
package app.di2;

import app.network.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class CoreAppApiFactory implements Factory<ApiService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public CoreAppApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public ApiService get() {
    // Each call reads both providers and asks the module for a new Retrofit service.
    return provideCoreAppApi(module, httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static CoreAppApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new CoreAppApiFactory(module, httpClientProvider, gsonConverterFactoryProvider);
  }

  public static ApiService provideCoreAppApi(NetworkModule instance, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreAppApi(httpClient, gsonConverterFactory));
  }
}
