/*
 * Dagger factory that builds the FileUploadService by taking the OkHttpClient and the
 * GsonConverterFactory from their providers and handing them to NetworkModule.provideFilesApi. The
 * static create and provideFilesApi methods let callers build the factory or call the module
 * directly instead of using get().
 */
package app.di2;

import app.network.FileUploadService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

public final class FilesApiFactory implements Factory<FileUploadService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> httpClientProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public FilesApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public FileUploadService get() {
    // Each call reads both providers and asks the module for a new Retrofit service.
    return provideFilesApi(module, httpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static FilesApiFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new FilesApiFactory(module, httpClientProvider, gsonConverterFactoryProvider);
  }

  public static FileUploadService provideFilesApi(NetworkModule instance, OkHttpClient httpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFilesApi(httpClient, gsonConverterFactory));
  }
}
