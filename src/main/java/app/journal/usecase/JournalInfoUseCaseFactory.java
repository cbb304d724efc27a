package app.journal.usecase;

import app.api.ItemService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Фабрика для создания экземпляров {@link JournalInfoUseCase}.
 * Используется для внедрения зависимостей в соответствии с паттерном "Фабрика".
 */
public final class JournalInfoUseCaseFactory implements Factory<JournalInfoUseCase> {
    /**
     * Провайдер зависимостей для репозитория.
     */
    public final Provider<ItemService> repositoryProvider;

    /**
     * Stores the provider unresolved, so the repository is obtained per get() call.
     */
    public JournalInfoUseCaseFactory(Provider<ItemService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static JournalInfoUseCaseFactory create(Provider<ItemService> repositoryProvider) {
        return new JournalInfoUseCaseFactory(repositoryProvider);
    }

    public static JournalInfoUseCase newInstance(ItemService repository) {
        return new JournalInfoUseCase(repository);
    }

    @Override
    public JournalInfoUseCase get() {
        // Builds a new use case every call using whatever the provider supplies.
        return newInstance(repositoryProvider.get());
    }

}
