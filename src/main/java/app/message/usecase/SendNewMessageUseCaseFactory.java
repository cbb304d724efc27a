/*
 * Dagger factory for SendNewMessageUseCase. Whenever get is called it requests a ReaderService
 * from the provider and returns a freshly built use case; create makes the factory from a provider
 * and newInstance builds from a ready service.
 */
package app.message.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.ReaderService;

public final class SendNewMessageUseCaseFactory implements Factory<SendNewMessageUseCase> {
  public final Provider<ReaderService> repositoryProvider;

  public SendNewMessageUseCaseFactory(Provider<ReaderService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendNewMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendNewMessageUseCaseFactory create(Provider<ReaderService> repositoryProvider) {
    return new SendNewMessageUseCaseFactory(repositoryProvider);
  }

  public static SendNewMessageUseCase newInstance(ReaderService repository) {
    return new SendNewMessageUseCase(repository);
  }
}
