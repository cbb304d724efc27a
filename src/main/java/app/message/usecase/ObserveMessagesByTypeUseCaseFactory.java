/*
 * Dagger factory for ObserveMessagesByTypeUseCase. A call to get obtains a ReaderService from the
 * stored provider and returns a newly constructed use case each time, so callers never share an
 * instance through this factory; newInstance builds one from a service directly.
 */
package app.message.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.ReaderService;

public final class ObserveMessagesByTypeUseCaseFactory implements Factory<ObserveMessagesByTypeUseCase> {
  public final Provider<ReaderService> repositoryProvider;

  public ObserveMessagesByTypeUseCaseFactory(Provider<ReaderService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveMessagesByTypeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMessagesByTypeUseCaseFactory create(
      Provider<ReaderService> repositoryProvider) {
    return new ObserveMessagesByTypeUseCaseFactory(repositoryProvider);
  }

  public static ObserveMessagesByTypeUseCase newInstance(ReaderService repository) {
    return new ObserveMessagesByTypeUseCase(repository);
  }
}
