/*
 * Sends a reply to an existing message as an RxJava Completable, after checking that the reply
 * text is not blank. buildCompletableUseCase casts its argument to Params; buildCompletable then
 * either forwards message id, text and the attachment id and name lists to the repository, or
 * returns a Completable that fails with SendMessageException without calling the repository.
 */
package app.message.usecase;

import java.util.List;

import io.reactivex.Completable;

import app.api.ReaderService;

import base.CompletableUseCase;

import errors.SendMessageException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ReplyMessageUseCase extends CompletableUseCase {
    public final ReaderService repository;

    public ReplyMessageUseCase(ReaderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(Object o) {
        return buildCompletable((Params) o);
    }

    public Completable buildCompletable(Params parameters) {
        Completable k;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Blank covers both empty and whitespace-only text; attachments alone do not make a reply
        // valid.
        if (hasText(parameters)) {
            // File lists may be null.
            k = repository.replyMessage(parameters.getMessageId(), parameters.getText(), parameters.getFileIds(), parameters.getFileNames());
        } else {
            // In this branch the text is always blank, so the exception's second flag is true and
            // the first and third are false; the error reaches each subscriber when it subscribes.
            k = Completable.error(new SendMessageException(false, StringsKt.isBlank(parameters.getText()), false, 5, null));
            Intrinsics.checkNotNullExpressionValue(k, "error(SendMessageExcepti…rameters.text.isBlank()))");
        }
        return k;
    }

    /**
     * Kotlin's isBlank treats a string made only of whitespace characters as blank, so a text of
     * just spaces or line breaks yields false here.
     */
    public final boolean hasText(Params parameters) {
        return !StringsKt.isBlank(parameters.getText());
    }

    public static final class Params {
        public final String messageId;
        public final String text;
        public final List fileIds;
        public final List fileNames;

        /**
         * Only messageId and text are null-checked; the two lists are stored as given and not
         * copied here.
         */
        public Params(String messageId, String text, List fileIds, List fileNames) {
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            Intrinsics.checkNotNullParameter(text, "text");
            this.messageId = messageId;
            this.text = text;
            this.fileIds = fileIds;
            this.fileNames = fileNames;
        }

        public final List getFileIds() {
            return this.fileIds;
        }

        public final List getFileNames() {
            return this.fileNames;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public final String getText() {
            return this.text;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (!Intrinsics.areEqual(this.messageId, params.messageId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, params.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileIds, params.fileIds)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileNames, params.fileNames);
        }

        /**
         * A null list contributes 0 to the hash, matching equals, where Intrinsics.areEqual treats
         * two nulls as equal.
         */
        public int hashCode() {
            int hashCode = ((this.messageId.hashCode() * 31) + this.text.hashCode()) * 31;
            List list = this.fileIds;
            int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
            List list2 = this.fileNames;
            return hashCode2 + (list2 != null ? list2.hashCode() : 0);
        }

        public String toString() {
            return "Params(messageId=" + this.messageId + ", text=" + this.text + ", fileIds=" + this.fileIds + ", fileNames=" + this.fileNames + ")";
        }
    }
}
