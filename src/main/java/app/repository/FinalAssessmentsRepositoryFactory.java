/*
 * Dagger factory for FinalAssessmentsRepository. get takes one value from the API provider and one
 * from the DAO provider and passes them through newInstance to the constructor, which rejects null
 * values. create is the static way to build the factory from the two providers.
 */
package app.repository;

import app.data.FinalGradesDao;
import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalAssessmentsRepositoryFactory implements Factory<FinalAssessmentsRepository> {
  public final Provider<ApiService> apiProvider;

  public final Provider<FinalGradesDao> daoProvider;

  public FinalAssessmentsRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<FinalGradesDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FinalAssessmentsRepository get() {
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static FinalAssessmentsRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<FinalGradesDao> daoProvider) {
    return new FinalAssessmentsRepositoryFactory(apiProvider, daoProvider);
  }

  public static FinalAssessmentsRepository newInstance(ApiService api, FinalGradesDao dao) {
    return new FinalAssessmentsRepository(api, dao);
  }
}
