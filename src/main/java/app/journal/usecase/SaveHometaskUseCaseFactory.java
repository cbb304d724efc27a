/*
 * Dagger factory that builds a fresh SaveHometaskUseCase on every get(), pulling the service from
 * the provider each time. The static provide builds one directly from a given service.
 */
package app.journal.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.api.OrderService;

public final class SaveHometaskUseCaseFactory implements Factory<SaveHometaskUseCase> {
    public final Provider<OrderService> repositoryProvider;

    public SaveHometaskUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SaveHometaskUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new SaveHometaskUseCaseFactory(repositoryProvider);
    }

    public static SaveHometaskUseCase provide(OrderService repository) {
        return new SaveHometaskUseCase(repository);
    }

    @Override
    public SaveHometaskUseCase get() {
        return provide(this.repositoryProvider.get());
    }
}
