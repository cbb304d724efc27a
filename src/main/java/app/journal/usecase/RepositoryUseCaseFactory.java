package app.journal.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.api.OrderService;

/**
 * Dagger factory that builds a new AverageUseCase on every get(), pulling the service from the
 * provider each time.
 */
public final class RepositoryUseCaseFactory implements Factory<AverageUseCase> {
    public final Provider<OrderService> repositoryProvider;

    public RepositoryUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new RepositoryUseCaseFactory(repositoryProvider);
    }

    /**
     * Static entry point so generated code can build the use case from an already resolved service
     * without a factory instance.
     */
    public static AverageUseCase provide(OrderService repository) {
        return new AverageUseCase(repository);
    }

    @Override
    public AverageUseCase get() {
        return provide(this.repositoryProvider.get());
    }
}
