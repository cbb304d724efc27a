package app.journal.usecase;

import app.api.OrderService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link JournalDataUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class JournalDataUseCaseFactory implements Factory<JournalDataUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<OrderService> repositoryProvider;

    /**
     * The provider is held as given; no repository is fetched at construction.
     */
    public JournalDataUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static JournalDataUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new JournalDataUseCaseFactory(repositoryProvider);
    }

    public static JournalDataUseCase newInstance(OrderService repository) {
        return new JournalDataUseCase(repository);
    }

    @Override
    public JournalDataUseCase get() {
        // Each call builds a fresh use case from the provider's current repository.
        return newInstance(repositoryProvider.get());
    }

}
