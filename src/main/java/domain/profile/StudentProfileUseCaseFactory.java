/*
 * Dagger factory for StudentProfileUseCase. get() builds a new use case from the provider's
 * current value on each call, and newInstance does the same from a HistoryService passed in
 * directly.
 */
package domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.HistoryService;

public final class StudentProfileUseCaseFactory implements Factory {
  public final Provider profileRepositoryProvider;

  public StudentProfileUseCaseFactory(Provider profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public StudentProfileUseCase get() {
    // The cast is needed because the Provider is untyped.
    return newInstance((HistoryService) profileRepositoryProvider.get());
  }

  public static StudentProfileUseCaseFactory create(Provider profileRepositoryProvider) {
    return new StudentProfileUseCaseFactory(profileRepositoryProvider);
  }

  public static StudentProfileUseCase newInstance(HistoryService profileRepository) {
    return new StudentProfileUseCase(profileRepository);
  }
}
