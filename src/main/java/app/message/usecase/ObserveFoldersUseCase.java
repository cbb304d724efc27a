package app.message.usecase;

import io.reactivex.o_2;

import app.api.ReaderService;

import base.ObservableUseCase;

import runtime.Intrinsics;

/**
 * Streams folder data from the repository. The params carry no fields and are ignored, apart from
 * the null check.
 */
public final class ObserveFoldersUseCase extends ObservableUseCase {

    public final ReaderService repository;

    public ObserveFoldersUseCase(ReaderService messageRepository) {
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
        this.repository = messageRepository;
    }

    @Override
    public o_2 buildObservableUseCase(Object o) {
        return observeFolders((Params) o);
    }

    public o_2 observeFolders(Params parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.repository.getReaderStream();
    }


    public static final class Params {
    }
}
