/*
 * Dagger factory that builds ProfileWithPeriodsUseCase from two providers. get() reads both
 * providers on every call and returns a new use case each time. The static newInstance builds one
 * directly from services the caller already holds.
 */
package domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.FavoritesService;
import app.api.HistoryService;

public final class ProfileWithPeriodsUseCaseFactory implements Factory {
  public final Provider profileRepositoryProvider;

  public final Provider periodsRepositoryProvider;

  public ProfileWithPeriodsUseCaseFactory(Provider profileRepositoryProvider,
      Provider periodsRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.periodsRepositoryProvider = periodsRepositoryProvider;
  }

  @Override
  public ProfileWithPeriodsUseCase get() {
    // The providers are untyped, so their values are cast; a provider of another type fails here
    // with ClassCastException.
    return newInstance((HistoryService) profileRepositoryProvider.get(),
        (FavoritesService) periodsRepositoryProvider.get());
  }

  public static ProfileWithPeriodsUseCaseFactory create(
      Provider profileRepositoryProvider,
      Provider periodsRepositoryProvider) {
    return new ProfileWithPeriodsUseCaseFactory(profileRepositoryProvider, periodsRepositoryProvider);
  }

  public static ProfileWithPeriodsUseCase newInstance(HistoryService profileRepository,
      FavoritesService periodsRepository) {
    return new ProfileWithPeriodsUseCase(profileRepository, periodsRepository);
  }
}
