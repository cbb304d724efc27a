/*
 * Dagger factory for JournalInfoRepository. get pulls the API, mapper and DAO from their providers
 * on every call and builds a new repository through newInstance, while create only stores the
 * providers.
 */
package app.repository;

import app.data.JournalInfoDao;
import app.mapper.JournalModelMapper;
import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalInfoRepositoryFactory implements Factory<JournalInfoRepository> {
   /**
    * Stored without null checks; nulls are caught by the repository constructor when get runs.
    */
   public final Provider<ApiService> coreAppApiProvider;
   public final Provider<JournalModelMapper> journalInfoMapperProvider;
   public final Provider<JournalInfoDao> journalInfoDaoProvider;

   public JournalInfoRepositoryFactory(Provider<ApiService> coreAppApiProvider, Provider<JournalModelMapper> journalInfoMapperProvider, Provider<JournalInfoDao> journalInfoDaoProvider) {
      this.coreAppApiProvider = coreAppApiProvider;
      this.journalInfoMapperProvider = journalInfoMapperProvider;
      this.journalInfoDaoProvider = journalInfoDaoProvider;
   }

   @Override
   public JournalInfoRepository get() {
      // Nothing is cached here: two calls to get give two repositories, which share dependencies
      // only if the providers return the same objects.
      return newInstance((ApiService)this.coreAppApiProvider.get(), (JournalModelMapper)this.journalInfoMapperProvider.get(), (JournalInfoDao)this.journalInfoDaoProvider.get());
   }

   public static JournalInfoRepositoryFactory create(Provider<ApiService> coreAppApiProvider, Provider<JournalModelMapper> journalInfoMapperProvider, Provider<JournalInfoDao> journalInfoDaoProvider) {
      return new JournalInfoRepositoryFactory(coreAppApiProvider, journalInfoMapperProvider, journalInfoDaoProvider);
   }

   public static JournalInfoRepository newInstance(ApiService coreAppApi, JournalModelMapper journalInfoMapper, JournalInfoDao journalInfoDao) {
      return new JournalInfoRepository(coreAppApi, journalInfoMapper, journalInfoDao);
   }
}
