package app.journal.usecase;

import app.api.OrderService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link ClearJournalUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class ClearJournalUseCaseFactory implements Factory<ClearJournalUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<OrderService> repositoryProvider;

    /**
     * Keeps the provider so that the repository is looked up only inside get().
     */
    public ClearJournalUseCaseFactory(Provider<OrderService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ClearJournalUseCaseFactory create(Provider<OrderService> repositoryProvider) {
        return new ClearJournalUseCaseFactory(repositoryProvider);
    }

    public static ClearJournalUseCase newInstance(OrderService repository) {
        return new ClearJournalUseCase(repository);
    }

    @Override
    public ClearJournalUseCase get() {
        // Builds a new use case per call from the provider's current result.
        return newInstance(repositoryProvider.get());
    }

}
