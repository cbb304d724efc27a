package app.journal.usecase;

import app.api.OrderService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link LessonDetailUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class LessonDetailUseCaseFactory implements Factory<LessonDetailUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<OrderService> repositoryProvider;

    /**
     * The provider is stored unresolved, so no repository is obtained until get() is called.
     */
    public LessonDetailUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static LessonDetailUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new LessonDetailUseCaseFactory(repositoryProvider);
    }

    public static LessonDetailUseCase newInstance(OrderService repository) {
        return new LessonDetailUseCase(repository);
    }

    @Override
    public LessonDetailUseCase get() {
        // Every call builds a new use case; reuse across calls depends only on what the provider
        // hands back.
        return newInstance(repositoryProvider.get());
    }

}
