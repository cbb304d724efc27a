/*
 * Dagger factory for MessagesPageUseCase. Its get method pulls a ReaderService from the held
 * provider on every call and wraps it in a fresh use case, while the static newInstance builds one
 * directly from a given service.
 */
package app.message.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.ReaderService;

public final class MessagesPageUseCaseFactory implements Factory<MessagesPageUseCase> {
  public final Provider<ReaderService> repositoryProvider;

  public MessagesPageUseCaseFactory(Provider<ReaderService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessagesPageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MessagesPageUseCaseFactory create(Provider<ReaderService> repositoryProvider) {
    return new MessagesPageUseCaseFactory(repositoryProvider);
  }

  public static MessagesPageUseCase newInstance(ReaderService repository) {
    return new MessagesPageUseCase(repository);
  }
}
