/*
 * Dagger factory that builds a fresh AddColumnUseCase on each get(), reading the service from the
 * injected provider at that moment. The static provide builds one directly from a service already
 * in hand.
 */
package app.journal.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.api.OrderService;

public final class AddColumnUseCaseFactory implements Factory<AddColumnUseCase> {
    public final Provider<OrderService> repositoryProvider;

    public AddColumnUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AddColumnUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new AddColumnUseCaseFactory(repositoryProvider);
    }

    public static AddColumnUseCase provide(OrderService repository) {
        return new AddColumnUseCase(repository);
    }

    @Override
    public AddColumnUseCase get() {
        return provide(this.repositoryProvider.get());
    }
}
