/*
 * Dagger factory for ReplyMessageUseCase. Each get call takes a ReaderService from the provider
 * and builds a new use case around it, and newInstance offers the same construction for a service
 * the caller already holds.
 */
package app.message.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.api.ReaderService;

public final class ReplyMessageUseCaseFactory implements Factory<ReplyMessageUseCase> {
  public final Provider<ReaderService> repositoryProvider;

  public ReplyMessageUseCaseFactory(Provider<ReaderService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReplyMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReplyMessageUseCaseFactory create(Provider<ReaderService> repositoryProvider) {
    return new ReplyMessageUseCaseFactory(repositoryProvider);
  }

  public static ReplyMessageUseCase newInstance(ReaderService repository) {
    return new ReplyMessageUseCase(repository);
  }
}
