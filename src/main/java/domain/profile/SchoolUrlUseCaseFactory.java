package domain.profile;

import de.c_2;

import ee.a_2;

import app.api.HistoryService;

/**
 * Provider that builds a new SchoolUrlUseCase from the injected repository on each get.
 */
public final class SchoolUrlUseCaseFactory implements c_2 {
  public final a_2 profileRepositoryProvider;

  public SchoolUrlUseCaseFactory(a_2 profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SchoolUrlUseCase get() {
    // A fresh use case is created per call; the repository is fetched from the provider each time.
    return newInstance((HistoryService) profileRepositoryProvider.get());
  }

  public static SchoolUrlUseCaseFactory create(a_2 profileRepositoryProvider) {
    return new SchoolUrlUseCaseFactory(profileRepositoryProvider);
  }

  public static SchoolUrlUseCase newInstance(HistoryService profileRepository) {
    return new SchoolUrlUseCase(profileRepository);
  }
}
