/*
 * Fetches a student's lesson marks from the network, maps them, caches them in the DAO and returns
 * them wrapped in DataWithException. If any step fails, it falls back to the cached marks for the
 * same student and days. getMarks chains the steps in this order: unwrap the response, pick this
 * student's lessons, map them by days, insert, then convert to the domain list. The static Step
 * methods forward to the helpers of the same base name. When the cache is empty, the original
 * error is emitted instead.
 */
package app.repository;

import com.tornetra.data.model.marks.StudentMarksNwModel;
import com.tornetra.data.model.marks.StudentsMarksNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.api.AccountService;
import app.data.LessonMarkDao;
import app.journal.model.DataWithException;
import app.mapper.LessonMarksMapper;
import app.network.ApiService;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;
import java.util.Map;

public final class MarksRepository implements AccountService {

    public final ApiService api;
    public final LessonMarkDao dao;
    public final LessonMarksMapper marksMapper;

    public  MarksRepository(
            ApiService api,
            LessonMarkDao dao,
            LessonMarksMapper marksMapper
    ) {
        this.api = api;
        this.dao = dao;
        this.marksMapper = marksMapper;
    }

    @Override
    public Single getMarks(String studentId, String days) {
        // The insert runs in doOnSuccess before the domain conversion, so the DAO stores the
        // mapped lesson-mark list rather than the domain list. An error from any earlier step,
        // whether network, cast, mapping or insert, reaches onErrorResumeNext and switches to the
        // cache.
        return this.api.getMarks(studentId, days)
                .map(response -> extractMarksModelStep((Response) response))
                .map(model -> mapStudentMarksStep(this, studentId, (StudentsMarksNwModel) model))
                .map(lessons -> mapMarksByDaysStep(this, studentId, days, (List) lessons))
                .doOnSuccess(marks -> saveMarksStep(this, (List) marks))
                .map(marks -> toDomainMarksStep(this, (List) marks))
                .onErrorResumeNext(throwable -> fallbackMarksStep(this, studentId, days, (Throwable) throwable));
    }

    /**
     * Returns this student's lessons, or an empty list when the students map, the student's entry
     * or its lessons are null. An unknown student therefore yields no marks instead of an error.
     */
    public final List extractMarksForStudent(String studentId, StudentsMarksNwModel model) {
        List lessons = CollectionsKt.emptyList();
        Map<?, StudentMarksNwModel> studentsMap = model.getStudents();
        if (studentsMap != null) {
            StudentMarksNwModel studentMarks = studentsMap.get(studentId);
            if (studentMarks != null) {
                List extractedLessons = studentMarks.getLessons();
                if (extractedLessons != null) {
                    lessons = extractedLessons;
                }
            }
        }
        return lessons;
    }

    /**
     * Reads cached marks and converts them with the same mapper as the network path. The network
     * throwable is carried along and only becomes the failure when the cache is empty.
     */
    public final Single loadMarksFromDao(String studentId, String days, Throwable throwable) {

        return this.dao.observeMarks(studentId, days)
                .map(marks -> mapMarksListStep(this, (List) marks))
                .flatMap(marks -> emptyMarksFallbackStep(throwable, (List) marks));
    }

    /**
     * Uses unchecked casts. A payload of another type throws ClassCastException, which getMarks
     * turns into the cache fallback.
     */
    public static final StudentsMarksNwModel extractMarksModel(Response it) {
        return (StudentsMarksNwModel) ((ApiResponse) it.getResponse()).getResult();
    }

    public static final List mapStudentMarks(
            MarksRepository repository,
            String studentId,
            StudentsMarksNwModel it
    ) {
        return repository.extractMarksForStudent(studentId, it);
    }

    public static final List mapMarksByDays(
            MarksRepository repository,
            String studentId,
            String days,
            List it
    ) {
        return repository.marksMapper.mapAllLessonMarks(it, studentId, days);
    }

    public static final void saveMarks(
            MarksRepository repository,
            List it
    ) {
        repository.dao.insert(it);
    }

    /**
     * Uses the same toLessonMarksList conversion as mapMarksList, so fresh and cached results have
     * the same element type.
     */
    public static final DataWithException toDomainMarks(
            MarksRepository repository,
            List it
    ) {
        // result without an exception
        return new DataWithException<>(repository.marksMapper.toLessonMarksList(it), null, 2, null);
    }

    public static final SingleSource fallbackMarks(
            MarksRepository repository,
            String studentId,
            String days,
            Throwable it
    ) {
        return repository.loadMarksFromDao(studentId, days, it);
    }

    public static final List mapMarksList(
            MarksRepository repository,
            List it
    ) {
        return repository.marksMapper.toLessonMarksList(it);
    }

    /**
     * Example: two cached marks and a timeout give a success holding both marks plus the timeout.
     * Zero cached marks give a failed Single carrying the timeout.
     */
    public static final SingleSource emptyMarksFallback(
            Throwable throwable,
            List it
    ) {
        // cached marks are returned with the error; with no cached marks the error is passed on
        return !it.isEmpty() ? Single.just(new DataWithException<>(it, throwable))
                : Single.error(throwable);
    }

    /**
     * Called from the lambdas in getMarks and loadMarksFromDao. Like every Step method below, it
     * adds no logic of its own.
     */
    public static StudentsMarksNwModel extractMarksModelStep(Response it) {
        return extractMarksModel(it);
    }

    public static List mapStudentMarksStep(MarksRepository repository, String studentId, StudentsMarksNwModel it) {
        return mapStudentMarks(repository, studentId, it);
    }

    public static List mapMarksByDaysStep(MarksRepository repository, String studentId, String days,List it) {
        return mapMarksByDays(repository, studentId, days, it);
    }

    public static void saveMarksStep(MarksRepository repository, List it) {
        saveMarks(repository, it);
    }

    public static DataWithException toDomainMarksStep(MarksRepository repository, List it) {
        return toDomainMarks(repository, it);
    }

    public static SingleSource fallbackMarksStep(MarksRepository repository, String studentId,String days,Throwable it) {
        return fallbackMarks(repository, studentId, days, it);
    }

    public static List mapMarksListStep(MarksRepository repository, List it) {
        return mapMarksList(repository, it);
    }

    public static SingleSource emptyMarksFallbackStep(Throwable throwable, List it) {
        return emptyMarksFallback(throwable, it);
    }
}
