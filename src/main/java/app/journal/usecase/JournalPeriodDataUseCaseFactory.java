/*
 * Dependency-injection factory for JournalPeriodDataUseCase: create wraps a provider of
 * OrderService, and each get call asks that provider for a repository and builds a new use case
 * around it through newInstance.
 */
package app.journal.usecase;

import app.api.OrderService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link JournalPeriodDataUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class JournalPeriodDataUseCaseFactory implements Factory<JournalPeriodDataUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<OrderService> repositoryProvider;

    public JournalPeriodDataUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static JournalPeriodDataUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new JournalPeriodDataUseCaseFactory(repositoryProvider);
    }

    public static JournalPeriodDataUseCase newInstance(OrderService repository) {
        return new JournalPeriodDataUseCase(repository);
    }

    @Override
    public JournalPeriodDataUseCase get() {
        // A new use case is built on every call; if the provider yields null, the use-case
        // constructor throws.
        return newInstance(repositoryProvider.get());
    }

}
