package app.repository;

import app.data.PeriodDao;

import app.mapper.PeriodMapper;

import app.network.ApiService;

import de.c_2;

import ee.a_2;

/**
 * Builds a PeriodsRepository from three providers; each get() call asks every provider anew, so
 * any sharing of instances is decided by the providers, not here.
 */
public final class SelectionRepositoryFactory implements c_2 {
    public final a_2 apiProvider;
    public final a_2 daoProvider;
    public final a_2 mapperProvider;

    public SelectionRepositoryFactory(a_2 apiProvider, a_2 daoProvider, a_2 mapperProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static SelectionRepositoryFactory create(a_2 apiProvider, a_2 daoProvider, a_2 mapperProvider) {
        return new SelectionRepositoryFactory(apiProvider, daoProvider, mapperProvider);
    }

    public static PeriodsRepository newInstance(ApiService apiService, PeriodDao periodDao, PeriodMapper periodMapper) {
        return new PeriodsRepository(apiService, periodDao, periodMapper);
    }

    @Override
    public PeriodsRepository get() {
        // Argument order must match the PeriodsRepository constructor: api, dao, then mapper.
        return newInstance((ApiService) this.apiProvider.get(), (PeriodDao) this.daoProvider.get(), (PeriodMapper) this.mapperProvider.get());
    }
}
