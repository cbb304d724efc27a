/*
 * Streams message changes from the repository, keeping only articles whose folder type matches a
 * requested type. observeByType attaches a filter to the repository's change Observable, and the
 * filter calls the static matchesType once per emitted item, with the Params captured by the
 * lambda.
 */
package app.message.usecase;

import io.reactivex.Observable;

import app.api.ReaderService;

import base.ObservableUseCase;

import app.messages.ArticleModel;
import app.messages.MessageFolderType;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveMessagesByTypeUseCase extends ObservableUseCase {
    public final ReaderService repository;

    public ObserveMessagesByTypeUseCase(ReaderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable buildObservableUseCase(Object o) {
        return observeByType((Params) o);
    }

    public Observable observeByType(Params parameters) {
        Observable m;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Each emitted item is cast to ArticleModel, so an item of another type fails the stream
        // with a ClassCastException, while articles from other folders are silently dropped.
        m = repository.getMessageChanges().filter(article -> matchesType(parameters, (ArticleModel) article));
        Intrinsics.checkNotNullExpressionValue(m, "repository.observeMessag…Type == parameters.type }");
        return m;
    }

    public static final boolean matchesType(Params parameters, ArticleModel it) {
        Intrinsics.checkNotNullParameter(parameters, "$parameters");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both folder types are compared with ==, by identity; since the requested type is never
        // null, an article whose folder type is null never matches.
        return it.getFolderType() == parameters.getType();
    }


    public static final class Params {
        public final MessageFolderType type;

        public Params(MessageFolderType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final MessageFolderType getType() {
            return this.type;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            return this.type == ((Params) other).type;
        }

        public int hashCode() {
            return this.type.hashCode();
        }

        public String toString() {
            return "Params(type=" + this.type + ")";
        }
    }
}
