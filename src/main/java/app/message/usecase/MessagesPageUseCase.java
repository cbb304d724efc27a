/*
 * Fetches one page of messages as an RxJava Single. buildSingleUseCase casts its untyped argument
 * to Params and hands it to buildSingle, which passes folder type, unread-only flag, limit, page
 * and filter to the repository in that order without checking or adjusting any of them.
 */
package app.message.usecase;

import io.reactivex.Single;

import app.api.ReaderService;

import base.SingleUseCase;

import app.messages.MessageFolderType;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesPageUseCase extends SingleUseCase {
    public final ReaderService repository;

    public MessagesPageUseCase(ReaderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single buildSingleUseCase(Object o) {
        // Any argument that is not a MessagesPageUseCase.Params fails here with a
        // ClassCastException.
        return buildSingle((Params) o);
    }

    public Single buildSingle(Params parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Ranges for limit and page are left to the repository; zero or negative values pass
        // through exactly as given.
        return this.repository.getMessagesPage(parameters.getMessageFolderType(), parameters.isUnreadOnly(), parameters.getLimit(), parameters.getPage(), parameters.getFilter());
    }

    public static final class Params {
        public final MessageFolderType messageFolderType;
        public final boolean unreadOnly;
        public final int limit;
        public final int page;
        public final String filter;

        public Params(MessageFolderType messageFolderType, boolean unreadOnly, int limit, int page, String filter) {
            // Only the folder type and filter are null-checked, since the other three fields are
            // primitives and cannot be null.
            Intrinsics.checkNotNullParameter(messageFolderType, "messageFolderType");
            Intrinsics.checkNotNullParameter(filter, "filter");
            this.messageFolderType = messageFolderType;
            this.unreadOnly = unreadOnly;
            this.limit = limit;
            this.page = page;
            this.filter = filter;
        }

        public final String getFilter() {
            return this.filter;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final MessageFolderType getMessageFolderType() {
            return this.messageFolderType;
        }

        public final int getPage() {
            return this.page;
        }

        public final boolean isUnreadOnly() {
            return this.unreadOnly;
        }

        /**
         * All five fields take part, so requests that differ only in page number are distinct
         * keys.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (this.messageFolderType != params.messageFolderType) {
                return false;
            }
            if (this.unreadOnly != params.unreadOnly) {
                return false;
            }
            if (this.limit != params.limit) {
                return false;
            }
            if (this.page != params.page) {
                return false;
            }
            return Intrinsics.areEqual(this.filter, params.filter);
        }

        public int hashCode() {
            int hashCode = this.messageFolderType.hashCode();
            int i = this.unreadOnly ? 1 : 0;
            // Fields are folded in declaration order with multiplier 31 and wrapping int overflow;
            // written out it is folderHash*31^4 + flag*31^3 + limit*31^2 + page*31 + filterHash,
            // so turning unreadOnly on adds 29791 and each further page adds 31.
            return (((((((hashCode * 31) + i) * 31) + this.limit) * 31) + this.page) * 31) + this.filter.hashCode();
        }

        public String toString() {
            return "Params(messageFolderType=" + this.messageFolderType + ", unreadOnly=" + this.unreadOnly + ", limit=" + this.limit + ", page=" + this.page + ", filter=" + this.filter + ")";
        }
    }
}
