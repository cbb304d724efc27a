package app.repository;

import de.c_2;
import download.DownloadManager;
import app.mapper.UploadFileResponseMapper;
import app.network.FileUploadService;

/**
 * Provider-backed factory for FileRepositoryImpl; each get() creates a new instance from the
 * current provider values.
 */
public final class FileRepositoryFactory implements c_2 {
   public final ee.a_2 downloadManagerProvider;
   public final ee.a_2 filesApiProvider;
   public final ee.a_2 uploadMapperProvider;

   public FileRepositoryFactory(ee.a_2 downloadManagerProvider, ee.a_2 filesApiProvider, ee.a_2 uploadMapperProvider) {
      this.downloadManagerProvider = downloadManagerProvider;
      this.filesApiProvider = filesApiProvider;
      this.uploadMapperProvider = uploadMapperProvider;
   }

   @Override
   public FileRepositoryImpl get() {
      DownloadManager downloadManager = (DownloadManager)this.downloadManagerProvider.get();
      FileUploadService filesApi = (FileUploadService)this.filesApiProvider.get();
      UploadFileResponseMapper uploadMapper = (UploadFileResponseMapper)this.uploadMapperProvider.get();
      return newInstance(downloadManager, filesApi, uploadMapper);
   }

   public static FileRepositoryFactory create(ee.a_2 downloadManagerProvider, ee.a_2 filesApiProvider, ee.a_2 uploadMapperProvider) {
      return new FileRepositoryFactory(downloadManagerProvider, filesApiProvider, uploadMapperProvider);
   }

   /**
    * Shared construction path used by get(); the repository's constructor rejects null arguments.
    */
   public static FileRepositoryImpl newInstance(DownloadManager downloadManager, FileUploadService filesApi, UploadFileResponseMapper uploadMapper) {
      return new FileRepositoryImpl(downloadManager, filesApi, uploadMapper);
   }
}
