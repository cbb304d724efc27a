/*
 * Dagger factory that builds the SchoolsService by taking the OkHttpClient and the
 * GsonConverterFactory from their providers and passing them to NetworkModule.provideGlobalAppApi.
 * That service is the only one here with the apiv/ base path instead of apiv3/. The static methods
 * let callers skip get().
 */
package app.di2;

import app.network.SchoolsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GlobalAppApiFactory implements Factory<SchoolsService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public GlobalAppApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public SchoolsService get() {
    // Each call reads both providers and asks the module for a new Retrofit service.
    return provideGlobalAppApi(module, httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static GlobalAppApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new GlobalAppApiFactory(module, httpClientProvider, gsonConverterFactoryProvider);
  }

  public static SchoolsService provideGlobalAppApi(NetworkModule instance, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalAppApi(httpClient, gsonConverterFactory));
  }
}
