/*
 * Serves journal screens for OrderService by combining the network API with a local cache. There
 * are two read paths, journal lessons and journal data. Each fetches from ApiService, unwraps the
 * response envelope and maps it to a database model. It then stores that model through a DAO and
 * maps it to a domain value wrapped in DataWithException. Any failure along the way falls back to
 * the cached rows for the same key and period. Adding a column reports errors inside
 * DataWithException instead of failing. The write methods pass their arguments to ApiService and
 * return its Completable.
 */
package app.repository;

import app.api.OrderService;
import com.tornetra.data.model.JournalAddColumnNwModel;
import com.tornetra.data.model.JournalDataNwModel;
import com.tornetra.data.model.JournalLessonsNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;
import app.data.JournalDao;
import app.data.ReportDao;
import app.db.model.JournalDataDbModel;
import model.JournalLessonsDbModel;
import app.journal.model.AddJournalColumnResponseEntity;
import app.journal.model.DataWithException;
import kotlin.collections.CollectionsKt;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import app.mapper.JournalMapper;
import app.mapper.LessonMapper;
import app.network.ApiService;
import app.dates.DateParser;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class JournalRepositoryImpl implements OrderService {

    public final ApiService coreApi;

    public final JournalMapper journalDataMapper;

    public final LessonMapper journalLessonsMapper;

    /**
     * ReportDao stores journal data rows (query, insert) and JournalDao stores lesson rows
     * (getByKeyAndPeriod, insert); both are read back by key and period.
     */
    public final ReportDao journalDataDao;

    public final JournalDao journalLessonsDao;

    /**
     * Used only when adding a column, to turn the server's date string into a Date.
     */
    public final DateParser dateParser;

    public JournalRepositoryImpl(
        ApiService coreAppApi,
        JournalMapper journalDataMapper,
        LessonMapper journalLessonsMapper,
        ReportDao journalDataDao,
        JournalDao journalLessonsDao,
        DateParser dateParser
    ) {
        // Each dependency is checked before it is assigned, so a missing binding fails at
        // construction rather than on first use.
        Intrinsics.checkNotNullParameter(coreAppApi, "coreAppApi");
        Intrinsics.checkNotNullParameter(journalDataMapper, "journalDataMapper");
        Intrinsics.checkNotNullParameter(journalLessonsMapper, "journalLessonsMapper");
        Intrinsics.checkNotNullParameter(journalDataDao, "journalDataDao");
        Intrinsics.checkNotNullParameter(journalLessonsDao, "journalLessonsDao");
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");

        this.coreApi = coreAppApi;
        this.journalDataMapper = journalDataMapper;
        this.journalLessonsMapper = journalLessonsMapper;
        this.journalDataDao = journalDataDao;
        this.journalLessonsDao = journalLessonsDao;
        this.dateParser = dateParser;
    }

    @Override
    public Single getJournalLessons(String key, String period) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(period, "period");
        // Fresh lessons are cached; on any error the cached copy is returned instead.
        Single single = this.coreApi.getJournalLessons(key, period)
            .map(response -> getJournalLessons$lambda$5((Response) response))
            .map(model -> getJournalLessons$lambda$6(this, period, (JournalLessonsNwModel) model))
            .doOnSuccess(lessons -> getJournalLessons$lambda$7(this, (JournalLessonsDbModel) lessons))
            .map(lessons -> getJournalLessons$lambda$8(this, (JournalLessonsDbModel) lessons))
            .onErrorResumeNext(error -> getJournalLessons$lambda$9(this, key, period, (Throwable) error));
        Intrinsics.checkNotNullExpressionValue(
            single,
            "coreAppApi.getJournalLes\u2026sonsSource(key, period) }"
        );
        return single;
    }

    @Override
    public Single getJournalData(String key, String period) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(period, "period");
        // Fresh journal data is cached; on any error the cached copy is returned instead.
        Single single = this.coreApi.getJournal(key, period)
            .map(response -> getJournalData$lambda$10((Response) response))
            .map(model -> getJournalData$lambda$11(this, period, (JournalDataNwModel) model))
            .doOnSuccess(journalData -> getJournalData$lambda$12(this, (JournalDataDbModel) journalData))
            .map(journalData -> getJournalData$lambda$13(this, (JournalDataDbModel) journalData))
            .onErrorResumeNext(error -> getJournalData$lambda$14(this, key, period, (Throwable) error));
        Intrinsics.checkNotNullExpressionValue(
            single,
            "coreAppApi.getJournal(ke\u2026DataSource(key, period) }"
        );
        return single;
    }

    @Override
    public Completable addHometask(
        String key,
        String lessonNum,
        String date,
        String planNum,
        String hometaskText,
        String hometaskMinutes,
        String files,
        String displayDate
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(lessonNum, "lessonNum");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(planNum, "planNum");
        Intrinsics.checkNotNullParameter(hometaskText, "hometaskText");
        Intrinsics.checkNotNullParameter(hometaskMinutes, "hometaskMinutes");
        Intrinsics.checkNotNullParameter(files, "files");
        // A non-null displayDate picks the dated API call. Without it, the call goes through the
        // ApiService.DefaultImpls helper with the fixed trailing arguments shown, and no display
        // date is sent.
        if (displayDate != null) {
            return this.coreApi.addHomeTaskWithStringDate(
                key,
                lessonNum,
                date,
                planNum,
                hometaskText,
                hometaskMinutes,
                files,
                displayDate
            );
        } else {
            return ApiService.DefaultImpls.addHomeTaskToVacation(
                this.coreApi,
                key,
                lessonNum,
                date,
                planNum,
                hometaskText,
                hometaskMinutes,
                files,
                0,
                128,
                null
            );
        }
    }

    @Override
    public Single addColumn(String key, String columnKey) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(columnKey, "columnKey");
        // Unlike the reads, a failure here is not replaced by cached data. addColumn$lambda$17
        // turns it into a successful DataWithException with a false result, so subscribers must
        // check the wrapper rather than rely on onError.
        Single single = this.coreApi.addColumn(key, columnKey)
            .map(response -> addColumn$lambda$15((Response) response))
            .map(model -> addColumn$lambda$16(this, (JournalAddColumnNwModel) model))
            .onErrorResumeNext(error -> addColumn$lambda$17((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(
            single,
            "coreAppApi.addJournalCol\u2026          )\n            }"
        );
        return single;
    }

    @Override
    public Completable updateHometask(
        String key,
        String hometaskText,
        String hometaskMinutes,
        String files,
        String displayDate
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(hometaskText, "hometaskText");
        Intrinsics.checkNotNullParameter(hometaskMinutes, "hometaskMinutes");
        Intrinsics.checkNotNullParameter(files, "files");
        // Same split as addHometask: the dated update when displayDate is present, otherwise the
        // DefaultImpls helper without a date.
        return displayDate != null ? this.coreApi.updateHomeTaskWithDate(
            key,
            hometaskText,
            hometaskMinutes,
            files,
            displayDate
        ) : ApiService.DefaultImpls.setHomeTaskToVacation(
            this.coreApi,
            key,
            hometaskText,
            hometaskMinutes,
            files,
            0,
            16,
            null
        );
    }

    @Override
    public Completable updateColumn(String key, String columnKey, String type, String comment) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(columnKey, "columnKey");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(comment, "comment");
        // The four strings go straight to changeColumn, and the API's Completable is returned as
        // it is.
        return this.coreApi.changeColumn(key, columnKey, type, comment);
    }

    @Override
    public Completable removeColumn(String key, String columnKey) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(columnKey, "columnKey");
        return this.coreApi.removeColumn(key, columnKey);
    }

    @Override
    public Single getCachedJournalLessons(String key, String period) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(period, "period");
        // Reads the lesson cache only and makes no network request; an empty cache still succeeds,
        // with a placeholder record.
        return this.loadCachedLessons(key, period);
    }

    @Override
    public Completable removeHometask(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.coreApi.removeHomeTask(key);
    }

    @Override
    public Completable setJournalLesson(String key, String lessonNum, String date, String subject, String planNum) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(lessonNum, "lessonNum");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(planNum, "planNum");
        return this.coreApi.setJournalLesson(key, lessonNum, date, subject, planNum);
    }

    @Override
    public Completable setAverageMark(
        String key,
        String studentID,
        String period,
        String avg,
        String cw,
        String naMiss,
        String naMark,
        String lastTwo
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(avg, "avg");
        Intrinsics.checkNotNullParameter(cw, "cw");
        Intrinsics.checkNotNullParameter(naMiss, "naMiss");
        Intrinsics.checkNotNullParameter(naMark, "naMark");
        Intrinsics.checkNotNullParameter(lastTwo, "lastTwo");
        // All eight strings are passed on as given; no parsing or range check of the average or
        // the counts happens here.
        return this.coreApi.setAverageMark(
            key,
            studentID,
            period,
            avg,
            cw,
            naMiss,
            naMark,
            lastTwo
        );
    }

    @Override
    public Completable setFinalMark(String key, String columnKey, String studentID, String mark, String comment) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(columnKey, "columnKey");
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        Intrinsics.checkNotNullParameter(mark, "mark");
        Intrinsics.checkNotNullParameter(comment, "comment");
        return this.coreApi.setFinalMark(key, columnKey, studentID, mark, comment);
    }

    @Override
    public Completable setMark(
        String key,
        String columnKey,
        String studentID,
        String mark,
        String comment,
        boolean isLate,
        String lateMinutes,
        boolean isAbsent
    ) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(columnKey, "columnKey");
        Intrinsics.checkNotNullParameter(studentID, "studentID");
        Intrinsics.checkNotNullParameter(mark, "mark");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(lateMinutes, "lateMinutes");
        // lateMinutes must be non-null even when isLate is false; the two booleans are primitives
        // and need no check.
        return this.coreApi.setMark(
            key,
            columnKey,
            studentID,
            mark,
            comment,
            isLate,
            lateMinutes,
            isAbsent
        );
    }

    public final Single loadCachedJournalData(String key, String period) {
        // Within this class this serves as the fallback of getJournalData. The DAO's result list
        // is reduced by loadCachedJournalData$lambda$24 to its first row or a placeholder, and an
        // error from the DAO itself reaches the subscriber.
        Single single = this.journalDataDao.query(key, period)
            .map(list -> loadCachedJournalData$lambda$24(this, key, (List) list));
        Intrinsics.checkNotNullExpressionValue(
            single,
            "journalDataDao.getJourna\u2026          )\n            }"
        );
        return single;
    }

    public final Single loadCachedLessons(String key, String period) {
        // Shared by getCachedJournalLessons and the fallback of getJournalLessons; an error from
        // the DAO itself is not caught and reaches the subscriber.
        Single single = this.journalLessonsDao.getByKeyAndPeriod(key, period)
            .map(list -> loadCachedLessons$lambda$25(this, key, (List) list));
        Intrinsics.checkNotNullExpressionValue(
            single,
            "journalLessonsDao.getJou\u2026          )\n            }"
        );
        return single;
    }

    public static final JournalAddColumnNwModel addColumn$lambda$15(Response response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // Unwraps Response, then ApiResponse, then the result. A null result makes RxJava's map
        // fail with a NullPointerException, which the chain's error handler turns into a failed
        // DataWithException.
        return (JournalAddColumnNwModel)((ApiResponse)response.getResponse()).getResult();
    }

    public static final DataWithException addColumn$lambda$16(
        JournalRepositoryImpl this$0,
        JournalAddColumnNwModel it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Missing fields get defaults: a null result flag becomes false and a null key becomes an
        // empty string, while missing column and lesson numbers stay null. Example: result null
        // with key "k1" gives false and "k1".
        Boolean resultFlag = it.getResult();
        boolean result = resultFlag != null ? resultFlag.booleanValue() : false;
        String key = it.getKey();
        String keyValue = key == null ? "" : key;
        // The server date is read with DateParser's ANNOUNCEMENT format.
        Date date = this$0.dateParser.parse(
            it.getDate(),
            DateParser.DateFormat2.ANNOUNCEMENT
        );
        Integer columnNum = it.getColumnNum();
        Integer lessonNum = it.getLessonNum();
        AddJournalColumnResponseEntity entity = new AddJournalColumnResponseEntity(
            result,
            keyValue,
            date,
            columnNum,
            lessonNum
        );
        return new DataWithException(entity, null, 2, null);
    }

    public static final SingleSource addColumn$lambda$17(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.just(new
            DataWithException(new AddJournalColumnResponseEntity(false, "", null, null, null),
            it
        ));
    }

    public static final JournalDataNwModel getJournalData$lambda$10(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Both casts can fail with ClassCastException on a response of another shape; the
        // getJournalData chain then sends that to the cache fallback.
        return (JournalDataNwModel)((ApiResponse)it.getResponse()).getResult();
    }

    public static final JournalDataDbModel getJournalData$lambda$11(JournalRepositoryImpl this$0, String $period, JournalDataNwModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($period, "$period");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.journalDataMapper.toJournal($period, it);
    }

    public static final void getJournalData$lambda$12(JournalRepositoryImpl this$0, JournalDataDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs as a side effect before the domain mapping. If insert throws, the whole read
        // switches to cached data even though fresh data was fetched.
        ReportDao dao = this$0.journalDataDao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        dao.insert(it);
    }

    public static final DataWithException getJournalData$lambda$13(JournalRepositoryImpl this$0, JournalDataDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Converts the stored model, not the network model, so fresh and cached results both go
        // through toJournalModel.
        return new DataWithException(this$0.journalDataMapper.toJournalModel(it), null, 2, null);
    }

    public static final SingleSource getJournalData$lambda$14(
        JournalRepositoryImpl this$0,
        String $key,
        String $period,
        Throwable it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($key, "$key");
        Intrinsics.checkNotNullParameter($period, "$period");
        Intrinsics.checkNotNullParameter(it, "it");
        // The throwable is dropped; the cached result takes its place entirely.
        return this$0.loadCachedJournalData($key, $period);
    }

    public static final JournalLessonsNwModel getJournalLessons$lambda$5(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (JournalLessonsNwModel)((ApiResponse)it.getResponse()).getResult();
    }

    public static final JournalLessonsDbModel getJournalLessons$lambda$6(JournalRepositoryImpl this$0, String $period, JournalLessonsNwModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($period, "$period");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.journalLessonsMapper.mapLessons($period, it);
    }

    public static final void getJournalLessons$lambda$7(JournalRepositoryImpl this$0, JournalLessonsDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        JournalDao dao = this$0.journalLessonsDao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Same caching side effect as getJournalData$lambda$12, writing into JournalDao before the
        // subscriber is notified.
        dao.insert(it);
    }

    public static final DataWithException getJournalLessons$lambda$8(JournalRepositoryImpl this$0, JournalLessonsDbModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fresh and cached lessons both pass through mapLessonsToDb, so their shape is the same
        // whichever source served them.
        return new DataWithException(this$0.journalLessonsMapper.mapLessonsToDb(it), null, 2, null);
    }

    public static final SingleSource getJournalLessons$lambda$9(
        JournalRepositoryImpl this$0,
        String $key,
        String $period,
        Throwable it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($key, "$key");
        Intrinsics.checkNotNullParameter($period, "$period");
        Intrinsics.checkNotNullParameter(it, "it");
        // The original error is discarded; an error from the DAO here is not caught again and
        // reaches the subscriber.
        return this$0.loadCachedLessons($key, $period);
    }

    public static final DataWithException loadCachedJournalData$lambda$24(
        JournalRepositoryImpl this$0,
        String $key,
        List it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($key, "$key");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the first row is used; further rows returned for the same key and period are
        // ignored.
        JournalDataDbModel journalData = (JournalDataDbModel)CollectionsKt.firstOrNull(it);
        if (journalData == null) {
            // Nothing cached yet: fall back to an empty record for this key.
            journalData = new JournalDataDbModel(
                $key,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                2044,
                null
            );
        }

        // The result carries no throwable, the same as a fresh read.
        return new DataWithException(this$0.journalDataMapper.toJournalModel(journalData), null, 2, null);
    }

    public static final DataWithException loadCachedLessons$lambda$25(
        JournalRepositoryImpl this$0,
        String $key,
        List it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($key, "$key");
        Intrinsics.checkNotNullParameter(it, "it");
        // As with journal data, only the first matching row counts.
        JournalLessonsDbModel lessons = (JournalLessonsDbModel)CollectionsKt.firstOrNull(it);
        if (lessons == null) {
            // Nothing cached yet: fall back to an empty record for this key.
            lessons = new JournalLessonsDbModel(
                $key,
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                2044,
                null
            );
        }

        // Placeholder and real rows take the same mapping, so an empty cache yields a mapped empty
        // record instead of an error.
        return new DataWithException(this$0.journalLessonsMapper.mapLessonsToDb(lessons), null, 2, null);
    }
}
