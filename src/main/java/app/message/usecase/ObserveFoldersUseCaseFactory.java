/*
 * Dagger factory for ObserveFoldersUseCase. Every get call fetches a ReaderService from the
 * provider and constructs a new use case with it; create wraps a provider in a factory and
 * newInstance skips the provider entirely.
 */
package app.message.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.ReaderService;

public final class ObserveFoldersUseCaseFactory implements Factory<ObserveFoldersUseCase> {
  public final Provider<ReaderService> repositoryProvider;

  public ObserveFoldersUseCaseFactory(Provider<ReaderService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveFoldersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveFoldersUseCaseFactory create(Provider<ReaderService> repositoryProvider) {
    return new ObserveFoldersUseCaseFactory(repositoryProvider);
  }

  public static ObserveFoldersUseCase newInstance(ReaderService repository) {
    return new ObserveFoldersUseCase(repository);
  }
}
