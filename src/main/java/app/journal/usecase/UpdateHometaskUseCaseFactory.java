/*
 * Dagger factory that builds a fresh UpdateHometaskUseCase on every get(), pulling the service
 * from the provider each time. The static provide builds one directly from a given service.
 */
package app.journal.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.api.OrderService;

public final class UpdateHometaskUseCaseFactory implements Factory<UpdateHometaskUseCase> {
    public final Provider<OrderService> repositoryProvider;

    public UpdateHometaskUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateHometaskUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new UpdateHometaskUseCaseFactory(repositoryProvider);
    }

    public static UpdateHometaskUseCase provide(OrderService repository) {
        return new UpdateHometaskUseCase(repository);
    }

    @Override
    public UpdateHometaskUseCase get() {
        return provide(this.repositoryProvider.get());
    }
}
