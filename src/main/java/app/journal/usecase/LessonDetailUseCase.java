/*
 * Sends one lesson's details to the repository. A LessonDetailParams bundles the journal key with
 * lesson number, date, subject and plan number as strings, and buildCompletableUseCase forwards
 * them in that order to OrderService.setJournalLesson and returns its Completable unchanged. The
 * params object is immutable and rejects null fields, so its equals, hashCode and toString treat
 * every field as set. No format is checked, so a date or number reaches the repository as whatever
 * text the caller gave.
 */
package app.journal.usecase;

import app.api.OrderService;
import base.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link LessonDetailUseCase} is a use case for passing the details of a lesson (number, date, subject, plan) to the repository.
 */
public final class LessonDetailUseCase extends CompletableUseCase<LessonDetailUseCase.LessonDetailParams> {

    /**
     * Repository shared by every build call; set once in the constructor.
     */
    public final OrderService repository;

    public LessonDetailUseCase(OrderService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletableUseCase(LessonDetailParams parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // All five arguments are Strings, so the order key, lessonNum, date, subject, planNum must
        // match setJournalLesson by position; a swap would still compile.
        return repository.setJournalLesson(parameters.getKey(), parameters.getLessonNum(), parameters.getDate(), parameters.getSubject(), parameters.getPlanNum());
    }

    public static final class LessonDetailParams {
        public final String key;
        public final String lessonNum;
        public final String date;
        public final String subject;
        public final String planNum;

        /**
         * Each of the five arguments is null-checked before assignment; empty strings are allowed.
         */
        public LessonDetailParams(String key, String lessonNum, String date, String subject, String planNum) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(lessonNum, "lessonNum");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(subject, "subject");
            Intrinsics.checkNotNullParameter(planNum, "planNum");
            this.key = key;
            this.lessonNum = lessonNum;
            this.date = date;
            this.subject = subject;
            this.planNum = planNum;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getLessonNum() {
            return this.lessonNum;
        }

        public final String getPlanNum() {
            return this.planNum;
        }

        public final String getSubject() {
            return this.subject;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LessonDetailUseCase.LessonDetailParams)) {
                return false;
            }
            LessonDetailParams that = (LessonDetailUseCase.LessonDetailParams) other;
            if (!Intrinsics.areEqual(this.key, that.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lessonNum, that.lessonNum)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subject, that.subject)) {
                return false;
            }
            return Intrinsics.areEqual(this.planNum, that.planNum);
        }

        @Override
        public int hashCode() {
            // Folds key, lessonNum, date, subject and planNum as h = h*31 + next, in the same
            // order as equals; int overflow wraps silently.
            int hash = (((((((this.key.hashCode() * 31) + this.lessonNum.hashCode()) * 31) + this.date.hashCode()) * 31) + this.subject.hashCode()) * 31) + this.planNum.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return "Params(key=" + this.key + ", lessonNum=" + this.lessonNum + ", date=" + this.date + ", subject=" + this.subject + ", planNum=" + this.planNum + ")";
        }
    }
}
