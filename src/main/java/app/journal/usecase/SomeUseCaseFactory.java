package app.journal.usecase;

import app.api.OrderService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link UpdateColumnUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class SomeUseCaseFactory implements Factory<UpdateColumnUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<OrderService> repositoryProvider;

    /**
     * The provider is not resolved here; each get() call asks it again, so a scoping decision
     * belongs to the provider.
     */
    public SomeUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SomeUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new SomeUseCaseFactory(repositoryProvider);
    }

    public static UpdateColumnUseCase newInstance(OrderService repository) {
        return new UpdateColumnUseCase(repository);
    }

    @Override
    public UpdateColumnUseCase get() {
        // Produces a fresh use case per call, built from whatever the provider returns at that
        // moment.
        return newInstance(repositoryProvider.get());
    }

}
