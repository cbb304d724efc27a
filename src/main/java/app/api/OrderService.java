/*
 * Declares journal reads and edits that all take a key string first. The reads return Singles
 * wrapped in DataWithException. The edits are Completables, except addColumn, which yields a
 * Single. Every value passes as a String, including marks, minutes, dates and file lists. Only
 * isLate and isAbsent in setMark are booleans.
 */
package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface OrderService {
    Single<app.journal.model.DataWithException> getJournalLessons(String key, String period);

    Single<app.journal.model.DataWithException> getJournalData(String key, String period);

    Single addColumn(String key, String columnKey);

    Completable addHometask(String key, String lessonNum, String date, String planNum, String hometaskText,
            String hometaskMinutes, String files, String hometaskDateTo);

    Completable updateHometask(String key, String hometaskText, String hometaskMinutes, String files, String hometaskDateTo);

    Completable updateColumn(String key, String columnKey, String type, String comment);

    /**
     * Takes the same key and period as getJournalLessons and returns the same wrapped type.
     */
    Single<app.journal.model.DataWithException> getCachedJournalLessons(String key, String period);

    Completable removeColumn(String key, String columnKey);

    Completable setFinalMark(String key, String columnKey, String studentID, String mark, String comment);

    Completable setAverageMark(String key, String studentID, String period, String avg, String cw, String naMiss,
            String naMark, String lastTwo);

    Completable setJournalLesson(String key, String lessonNum, String date, String subject, String planNum);

    Completable removeHometask(String key);

    Completable setMark(String key, String columnKey, String studentID, String mark, String comment, boolean isLate,
            String lateMinutes, boolean isAbsent);
}
