/*
 * Exposes the repository's sending-state stream as an Observable; the Params type carries no data
 * and is only checked for null.
 */
package app.message.usecase;

import io.reactivex.Observable;

import app.api.ReaderService;

import base.ObservableUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveFoldersUseCase extends ObservableUseCase {

    public final ReaderService repository;

    public ObserveFoldersUseCase(ReaderService messageRepository) {
        Intrinsics.checkNotNullParameter(messageRepository, "messageRepository");
        this.repository = messageRepository;
    }

    @Override
    public Observable buildObservableUseCase(Object o) {
        return observeFolders((Params) o);
    }

    public Observable observeFolders(Params parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The parameters are not read, so every call returns whatever getSendingState yields,
        // whichever Params instance is passed.
        return this.repository.getSendingState();
    }


    public static final class Params {
    }
}
