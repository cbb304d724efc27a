/*
 * Dagger factory for SchoolUrlUseCase. get() reads the provider on each call and returns a new use
 * case, and newInstance builds one directly from a HistoryService.
 */
package domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.HistoryService;

public final class SchoolUrlUseCaseFactory implements Factory {
  public final Provider profileRepositoryProvider;

  public SchoolUrlUseCaseFactory(Provider profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SchoolUrlUseCase get() {
    // The provider is untyped, so its value is cast to HistoryService here.
    return newInstance((HistoryService) profileRepositoryProvider.get());
  }

  public static SchoolUrlUseCaseFactory create(Provider profileRepositoryProvider) {
    return new SchoolUrlUseCaseFactory(profileRepositoryProvider);
  }

  public static SchoolUrlUseCase newInstance(HistoryService profileRepository) {
    return new SchoolUrlUseCase(profileRepository);
  }
}
