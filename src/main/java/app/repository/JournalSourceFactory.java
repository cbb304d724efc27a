package app.repository;

import app.data.UpdatesDao;
import de.c_2;
import app.mapper.UpdateMapper;
import app.network.ApiService;

/**
 * Provider-backed factory for UpdatesRepository: each get() resolves all three providers afresh
 * and builds a new instance, so nothing is cached here.
 */
public final class JournalSourceFactory implements c_2 {
   public final ee.a_2 coreApiProvider;
   public final ee.a_2 daoProvider;
   public final ee.a_2 mapperProvider;

   public JournalSourceFactory(ee.a_2 coreApiProvider, ee.a_2 daoProvider, ee.a_2 mapperProvider) {
      this.coreApiProvider = coreApiProvider;
      this.daoProvider = daoProvider;
      this.mapperProvider = mapperProvider;
   }

   @Override
   public UpdatesRepository get() {
      ApiService coreApi = (ApiService)this.coreApiProvider.get();
      UpdatesDao dao = (UpdatesDao)this.daoProvider.get();
      UpdateMapper mapper = (UpdateMapper)this.mapperProvider.get();
      return createBundle(coreApi, dao, mapper);
   }

   public static JournalSourceFactory create(ee.a_2 coreApiProvider, ee.a_2 daoProvider, ee.a_2 mapperProvider) {
      return new JournalSourceFactory(coreApiProvider, daoProvider, mapperProvider);
   }

   /**
    * Static creation path usable without providers; get() delegates to it.
    */
   public static UpdatesRepository createBundle(ApiService coreApi, UpdatesDao dao, UpdateMapper mapper) {
      return new UpdatesRepository(coreApi, dao, mapper);
   }
}
