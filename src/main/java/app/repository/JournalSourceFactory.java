/*
 * Builds UpdatesRepository for Dagger. create stores three providers. Each get call fetches an
 * ApiService, an UpdatesDao and an UpdateMapper, casts them and hands them to createBundle, which
 * calls the UpdatesRepository constructor with them in that order.
 */
package app.repository;

import app.data.UpdatesDao;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.mapper.UpdateMapper;
import app.network.ApiService;

public final class JournalSourceFactory implements Factory<UpdatesRepository> {
   public final Provider coreApiProvider;
   public final Provider daoProvider;
   public final Provider mapperProvider;

   public JournalSourceFactory(Provider coreApiProvider, Provider daoProvider, Provider mapperProvider) {
      this.coreApiProvider = coreApiProvider;
      this.daoProvider = daoProvider;
      this.mapperProvider = mapperProvider;
   }

   @Override
   public UpdatesRepository get() {
      // The providers are raw, so a provider of another type fails on these casts with a
      // ClassCastException.
      ApiService coreApi = (ApiService)this.coreApiProvider.get();
      UpdatesDao dao = (UpdatesDao)this.daoProvider.get();
      UpdateMapper mapper = (UpdateMapper)this.mapperProvider.get();
      return createBundle(coreApi, dao, mapper);
   }

   public static JournalSourceFactory create(Provider coreApiProvider, Provider daoProvider, Provider mapperProvider) {
      return new JournalSourceFactory(coreApiProvider, daoProvider, mapperProvider);
   }

   public static UpdatesRepository createBundle(ApiService coreApi, UpdatesDao dao, UpdateMapper mapper) {
      return new UpdatesRepository(coreApi, dao, mapper);
   }
}
