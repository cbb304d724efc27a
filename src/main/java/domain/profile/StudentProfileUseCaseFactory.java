package domain.profile;

import de.c_2;

import ee.a_2;

import app.api.HistoryService;

/**
 * Provider that builds a new StudentProfileUseCase from the injected repository on each get.
 */
public final class StudentProfileUseCaseFactory implements c_2 {
  public final a_2 profileRepositoryProvider;

  public StudentProfileUseCaseFactory(a_2 profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public StudentProfileUseCase get() {
    // The repository is taken from the provider each time, and a fresh use case is returned.
    return newInstance((HistoryService) profileRepositoryProvider.get());
  }

  public static StudentProfileUseCaseFactory create(a_2 profileRepositoryProvider) {
    return new StudentProfileUseCaseFactory(profileRepositoryProvider);
  }

  public static StudentProfileUseCase newInstance(HistoryService profileRepository) {
    return new StudentProfileUseCase(profileRepository);
  }
}
