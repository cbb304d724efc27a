package app.journal.usecase;

import app.api.OrderService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link ColumnUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class ColumnUseCaseFactory implements Factory<ColumnUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<OrderService> repositoryProvider;

    /**
     * Stores the provider without resolving it.
     */
    public ColumnUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ColumnUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new ColumnUseCaseFactory(repositoryProvider);
    }

    public static ColumnUseCase newInstance(OrderService repository) {
        return new ColumnUseCase(repository);
    }

    @Override
    public ColumnUseCase get() {
        // Every call creates a new use case from the provider's current repository.
        return newInstance(repositoryProvider.get());
    }

}
