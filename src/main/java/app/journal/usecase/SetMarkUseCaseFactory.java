/*
 * Dagger factory that builds a fresh SetMarkUseCase on every get(), fetching the service from the
 * provider each time. The static provide builds one from a given service.
 */
package app.journal.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.api.OrderService;

public final class SetMarkUseCaseFactory implements Factory<SetMarkUseCase> {
    public final Provider<OrderService> repositoryProvider;

    public SetMarkUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SetMarkUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new SetMarkUseCaseFactory(repositoryProvider);
    }

    public static SetMarkUseCase provide(OrderService repository) {
        return new SetMarkUseCase(repository);
    }

    @Override
    public SetMarkUseCase get() {
        return provide(this.repositoryProvider.get());
    }
}
