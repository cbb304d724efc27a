package domain.profile;

import de.c_2;

import ee.a_2;

import app.api.FavoritesService;
import app.api.HistoryService;

/**
 * Provider that builds a ProfileWithPeriodsUseCase from two injected repositories on each get.
 */
public final class ProfileWithPeriodsUseCaseFactory implements c_2 {
  public final a_2 profileRepositoryProvider;

  public final a_2 periodsRepositoryProvider;

  public ProfileWithPeriodsUseCaseFactory(a_2 profileRepositoryProvider,
      a_2 periodsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.periodsRepositoryProvider = periodsRepositoryProvider;
  }

  @Override
  public ProfileWithPeriodsUseCase get() {
    // Both repositories are fetched from their providers on every call, and the use case is new
    // each time.
    return newInstance((HistoryService) profileRepositoryProvider.get(),
        (FavoritesService) periodsRepositoryProvider.get());
  }

  public static ProfileWithPeriodsUseCaseFactory create(
      a_2 profileRepositoryProvider,
      a_2 periodsRepositoryProvider) {
    return new ProfileWithPeriodsUseCaseFactory(profileRepositoryProvider, periodsRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly without the providers.
   */
  public static ProfileWithPeriodsUseCase newInstance(HistoryService profileRepository,
      FavoritesService periodsRepository) {
    return new ProfileWithPeriodsUseCase(profileRepository, periodsRepository);
  }
}
