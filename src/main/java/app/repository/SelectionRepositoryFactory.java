/*
 * Supplies PeriodsRepository instances to Dagger, built from providers for the API service, the
 * period DAO and the period mapper.
 */
package app.repository;

import app.data.PeriodDao;

import app.mapper.PeriodMapper;

import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionRepositoryFactory implements Factory {
    public final Provider apiProvider;
    public final Provider daoProvider;
    public final Provider mapperProvider;

    public SelectionRepositoryFactory(Provider apiProvider, Provider daoProvider, Provider mapperProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static SelectionRepositoryFactory create(Provider apiProvider, Provider daoProvider, Provider mapperProvider) {
        return new SelectionRepositoryFactory(apiProvider, daoProvider, mapperProvider);
    }

    /**
     * Takes its arguments in the PeriodsRepository constructor's order.
     */
    public static PeriodsRepository newInstance(ApiService apiService, PeriodDao periodDao, PeriodMapper periodMapper) {
        return new PeriodsRepository(apiService, periodDao, periodMapper);
    }

    @Override
    public PeriodsRepository get() {
        // Each call reads all three providers and builds a new repository; the casts must match
        // what the providers return, or a ClassCastException is thrown.
        return newInstance((ApiService) this.apiProvider.get(), (PeriodDao) this.daoProvider.get(), (PeriodMapper) this.mapperProvider.get());
    }
}
