/*
 * Sends a new message as an RxJava Completable after checking subject, text and recipients.
 * buildCompletableUseCase casts its argument to Params; buildCompletable asks isValid, then either
 * passes subject, text, recipient list and the attachment id and name lists to the repository, or
 * returns a Completable failing with a SendMessageException that records which of the three checks
 * failed.
 */
package app.message.usecase;

import java.util.List;

import io.reactivex.Completable;

import app.api.ReaderService;

import base.CompletableUseCase;

import errors.SendMessageException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SendNewMessageUseCase extends CompletableUseCase {
    public final ReaderService repository;

    public SendNewMessageUseCase(ReaderService repository) {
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
        // Validation happens while the Completable is built, so invalid input never reaches the
        // repository.
        if (isValid(parameters)) {
            k = repository.sendMessage(parameters.getSubject(), parameters.getText(), parameters.getUsers(), parameters.getFileIds(), parameters.getFileNames());
        } else {
            // Each flag is true for a failed check: subject "Hi", text "  " and an empty recipient
            // list give the flags false, true, true.
            k = Completable.error(new SendMessageException(StringsKt.isBlank(parameters.getSubject()), StringsKt.isBlank(parameters.getText()), parameters.getUsers().isEmpty()));
            Intrinsics.checkNotNullExpressionValue(k, "error(SendMessageExcepti…ameters.users.isEmpty()))");
        }
        return k;
    }

    public final boolean isValid(Params parameters) {
        // XOR with true negates each test, so all three must pass: non-blank subject, non-blank
        // text and at least one recipient; the && chain stops at the first failure.
        return (StringsKt.isBlank(parameters.getSubject()) ^ true) && (StringsKt.isBlank(parameters.getText()) ^ true) && (parameters.getUsers().isEmpty() ^ true);
    }


    public static final class Params {
        public final String subject;
        public final String text;
        public final List users;
        public final List fileIds;
        public final List fileNames;

        /**
         * Subject, text and users must be non-null; the attachment lists may be null and are
         * stored as given.
         */
        public Params(String subject, String text, List users, List fileIds, List fileNames) {
            Intrinsics.checkNotNullParameter(subject, "subject");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(users, "users");
            this.subject = subject;
            this.text = text;
            this.users = users;
            this.fileIds = fileIds;
            this.fileNames = fileNames;
        }

        public final List getFileIds() {
            return this.fileIds;
        }

        public final List getFileNames() {
            return this.fileNames;
        }

        public final String getSubject() {
            return this.subject;
        }

        public final String getText() {
            return this.text;
        }

        public final List getUsers() {
            return this.users;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            if (!Intrinsics.areEqual(this.subject, params.subject)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, params.text)) {
                return false;
            }
            // Intrinsics.areEqual falls back to List.equals, which compares element by element, so
            // two separately built recipient lists with the same entries compare equal.
            if (!Intrinsics.areEqual(this.users, params.users)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileIds, params.fileIds)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileNames, params.fileNames);
        }

        public int hashCode() {
            // Subject, text and users always contribute their hash; a null attachment list
            // contributes 0, the same rule equals applies through Intrinsics.areEqual.
            int hashCode = ((((this.subject.hashCode() * 31) + this.text.hashCode()) * 31) + this.users.hashCode()) * 31;
            List list = this.fileIds;
            int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
            List list2 = this.fileNames;
            return hashCode2 + (list2 != null ? list2.hashCode() : 0);
        }

        public String toString() {
            return "Params(subject=" + this.subject + ", text=" + this.text + ", users=" + this.users + ", fileIds=" + this.fileIds + ", fileNames=" + this.fileNames + ")";
        }
    }
}
