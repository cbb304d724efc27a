package app.journal.usecase;

import app.api.ListService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link JournalsUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class JournalsUseCaseFactory implements Factory<JournalsUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<ListService> repositoryProvider;

    /**
     * Holds the provider unresolved until get() is called.
     */
    public JournalsUseCaseFactory(Provider<ListService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static JournalsUseCaseFactory create(Provider<ListService> repositoryProvider) {
        return new JournalsUseCaseFactory(repositoryProvider);
    }

    public static JournalsUseCase newInstance(ListService repository) {
        return new JournalsUseCase(repository);
    }

    @Override
    public JournalsUseCase get() {
        // Each call yields a new use case from the provider's current repository.
        return newInstance(repositoryProvider.get());
    }

}
