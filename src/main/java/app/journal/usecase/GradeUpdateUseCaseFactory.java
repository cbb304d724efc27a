package app.journal.usecase;

import app.api.OrderService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link GradeUpdateUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class GradeUpdateUseCaseFactory implements Factory<GradeUpdateUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<OrderService> repositoryProvider;

    /**
     * Keeps the provider without calling it, deferring repository lookup to get().
     */
    public GradeUpdateUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GradeUpdateUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new GradeUpdateUseCaseFactory(repositoryProvider);
    }

    public static GradeUpdateUseCase newInstance(OrderService repository) {
        return new GradeUpdateUseCase(repository);
    }

    @Override
    public GradeUpdateUseCase get() {
        // A new use case is created on each call from the provider's current result.
        return newInstance(repositoryProvider.get());
    }

}
