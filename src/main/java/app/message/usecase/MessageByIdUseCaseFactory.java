/*
 * Dagger factory that builds MessageByIdUseCase instances from a provider of ReaderService. Each
 * get call asks the provider for a service and constructs a new use case around it; newInstance
 * does the same from a service already in hand.
 */
package app.message.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.ReaderService;

public final class MessageByIdUseCaseFactory implements Factory<MessageByIdUseCase> {
  public final Provider<ReaderService> repositoryProvider;

  public MessageByIdUseCaseFactory(Provider<ReaderService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MessageByIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MessageByIdUseCaseFactory create(Provider<ReaderService> repositoryProvider) {
    return new MessageByIdUseCaseFactory(repositoryProvider);
  }

  public static MessageByIdUseCase newInstance(ReaderService repository) {
    return new MessageByIdUseCase(repository);
  }
}
