/*
 * Builds FileRepositoryImpl instances for Dagger from three providers. create wraps the providers
 * in a factory. Each get call pulls one value from every provider and hands the three to
 * newInstance, which calls the constructor. newInstance can also be called directly when the
 * dependencies are already at hand.
 */
package app.repository;

import dagger.internal.Factory;
import download.DownloadManager;
import app.mapper.UploadFileResponseMapper;
import app.network.FileUploadService;

public final class FileRepositoryFactory implements Factory {
   public final javax.inject.Provider downloadManagerProvider;
   public final javax.inject.Provider filesApiProvider;
   public final javax.inject.Provider uploadMapperProvider;

   public FileRepositoryFactory(javax.inject.Provider downloadManagerProvider, javax.inject.Provider filesApiProvider, javax.inject.Provider uploadMapperProvider) {
      this.downloadManagerProvider = downloadManagerProvider;
      this.filesApiProvider = filesApiProvider;
      this.uploadMapperProvider = uploadMapperProvider;
   }

   @Override
   public FileRepositoryImpl get() {
      // The providers are untyped, so each value is cast; a provider bound to the wrong type fails
      // here with a ClassCastException rather than inside the constructor.
      DownloadManager downloadManager = (DownloadManager)this.downloadManagerProvider.get();
      FileUploadService filesApi = (FileUploadService)this.filesApiProvider.get();
      UploadFileResponseMapper uploadMapper = (UploadFileResponseMapper)this.uploadMapperProvider.get();
      return newInstance(downloadManager, filesApi, uploadMapper);
   }

   public static FileRepositoryFactory create(javax.inject.Provider downloadManagerProvider, javax.inject.Provider filesApiProvider, javax.inject.Provider uploadMapperProvider) {
      return new FileRepositoryFactory(downloadManagerProvider, filesApiProvider, uploadMapperProvider);
   }

   public static FileRepositoryImpl newInstance(DownloadManager downloadManager, FileUploadService filesApi, UploadFileResponseMapper uploadMapper) {
      return new FileRepositoryImpl(downloadManager, filesApi, uploadMapper);
   }
}
