/*
 * Loads one message as an RxJava Single by passing a message id and its folder type to the
 * repository. The framework entry point buildSingleUseCase casts its untyped argument to Params
 * and delegates to buildSingle, which forwards both values unchanged and returns the repository's
 * Single as is.
 */
package app.message.usecase;

import io.reactivex.Single;

import app.api.ReaderService;

import base.SingleUseCase;

import app.messages.MessageFolderType;

import kotlin.jvm.internal.Intrinsics;

public final class MessageByIdUseCase extends SingleUseCase {
    public final ReaderService repository;

    public MessageByIdUseCase(ReaderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single buildSingleUseCase(Object o) {
        // The argument must be a MessageByIdUseCase.Params; any other type fails here with a
        // ClassCastException, and a null gets through the cast but fails the null check in
        // buildSingle.
        return buildSingle((Params) o);
    }

    public Single buildSingle(Params parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        return this.repository.getMessage(parameters.getId(), parameters.getMessageFolderType());
    }


    /**
     * Immutable request value; equality and hashing cover both fields, so two requests for the
     * same id in the same folder compare equal.
     */
    public static final class Params {
        public final String id;
        public final MessageFolderType messageFolderType;

        public Params(String id, MessageFolderType messageFolderType) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
            this.id = id;
            this.messageFolderType = messageFolderType;
        }

        public final String getId() {
            return id;
        }

        public final MessageFolderType getMessageFolderType() {
            return messageFolderType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (!Intrinsics.areEqual(this.id, params.id)) {
                return false;
            }
            // Folder types are compared with ==, that is by identity.
            return this.messageFolderType == params.messageFolderType;
        }

        public int hashCode() {
            return (this.id.hashCode() * 31) + this.messageFolderType.hashCode();
        }

        public String toString() {
            return "Params(id=" + this.id + ", messageFolderType=" + this.messageFolderType + ")";
        }
    }
}
