/*
 * Dependency-injection factory for JournalTermDataUseCase: create wraps a provider of
 * OrderService, and get pulls a repository from it on each call and passes it to newInstance.
 */
package app.journal.usecase;

import app.api.OrderService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link JournalTermDataUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class JournalTermDataUseCaseFactory implements Factory<JournalTermDataUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<OrderService> repositoryProvider;

    public JournalTermDataUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static JournalTermDataUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new JournalTermDataUseCaseFactory(repositoryProvider);
    }

    /**
     * Calls the constructor directly, so the use case can also be built from a repository without
     * any provider.
     */
    public static JournalTermDataUseCase newInstance(OrderService repository) {
        return new JournalTermDataUseCase(repository);
    }

    @Override
    public JournalTermDataUseCase get() {
        // Each call yields a fresh use case; whether the repository is shared depends on the
        // provider.
        return newInstance(repositoryProvider.get());
    }

}
