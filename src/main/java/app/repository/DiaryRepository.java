/*
 * Loads a student's diary days for a range as an RxJava Single, trying the network first and the
 * local store second. On the network path, the student's days are read from the API response,
 * mapped to storage models, saved through the DAO and wrapped with no exception. Any error up to
 * that point switches to the cache path, which reads the student's stored days and keeps only
 * those inside the requested range. Both paths then meet in a final step that turns the storage
 * models into periods and keeps any error attached.
 */
package app.repository;

import com.tornetra.data.model.DiaryDaysNwModel;
import com.tornetra.data.model.DiaryStudentNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.data.AnnouncementLookupDao;

import app.db.model.DiaryDbModel;

import app.mapper.DiaryMapper;

import app.network.ApiService;

import app.api.ContentService;

import app.journal.model.DataWithException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DiaryRepository implements ContentService {
    /**
     * Queried first by getDiary; the cache is read only after this path fails.
     */
    public final ApiService api;
    /**
     * Storage for diary models: written after each successful fetch and read back by student id on
     * failure.
     */
    public final AnnouncementLookupDao dao;
    public final DiaryMapper diaryMapper;

    public DiaryRepository(ApiService api, AnnouncementLookupDao dao, DiaryMapper diaryMapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(diaryMapper, "diaryMapper");
        this.api = api;
        this.dao = dao;
        this.diaryMapper = diaryMapper;
    }

    @Override // app.api.ContentService
    public Single getDiary(final String studentId, final String days) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Intrinsics.checkNotNullParameter(days, "days");
        // The order matters: saving runs in doOnSuccess before wrapping, so a failed insert also
        // diverts to the cache, and onErrorResumeNext sits before mapDiaryData so fresh and cached
        // days get the same period mapping; an error raised by that last mapping is not recovered.
        Single single = ApiService.DefaultImpls.getDiary$default(this.api, studentId, days, null, 4, null)
                .map(it -> extractDiaries(studentId, (Response) it))
                .map(it -> mapNetworkDiaries(this, studentId, (List) it))
                .doOnSuccess(it -> saveDiaries(this, (List) it))
                .map(it -> wrapDiaries((List) it))
                .onErrorResumeNext(it -> loadCachedOnError(this, studentId, days, (Throwable) it))
                .map(it -> mapDiaryData(this, (DataWithException) it));
        Intrinsics.checkNotNullExpressionValue(single, "api.getDiary(studentId, …it.data), it.exception) }");
        return single;
    }

    /**
     * Receives the error that ended the network path and passes it on, either alone when nothing
     * cached matches or attached to the cached days.
     */
    public final Single getDiaryFromCache(Throwable throwable, String studentId, String days) {
        Single single = this.dao.observeById(studentId)
                .map(it -> filterCachedDiaries(this, days, (List) it))
                .flatMap(it -> wrapCachedDiaries(throwable, (List) it));
        Intrinsics.checkNotNullExpressionValue(single, "dao.getDiary(studentId)\n…ception(it, throwable)) }");
        return single;
    }

    // Keeps only the days whose date lies within the "from-to" range
    public final List filterByDays(List list, String days) {
        // For days "5-10" the pair is (5, 10), so a stored day "7" is kept and "11" is dropped;
        // both bounds are inclusive.
        kotlin.Pair range = parseDayRange(days);
        int start = ((Number) range.getFirst()).intValue();
        int end = ((Number) range.getSecond()).intValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Each stored day date must be a decimal number text; anything else throws
            // NumberFormatException and fails the cache path.
            long dayDate = Long.parseLong(((DiaryDbModel) obj).getDayDate());
            if (start <= dayDate && dayDate <= end) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Splits on every "-": the first part is the start and the second the end, and an absent part
     * becomes 0, so "5" gives (5, 0), which keeps no day. Parts after the second are ignored, and
     * an empty or non-numeric part, as in "-10", throws NumberFormatException.
     */
    public final kotlin.Pair parseDayRange(String days) {
        List parts = StringsKt.split(days, new String[]{"-"}, false, 0);
        String from = (String) CollectionsKt.getOrNull(parts, 0);
        int parseInt = from != null ? Integer.parseInt(from) : 0;
        String to = (String) CollectionsKt.getOrNull(parts, 1);
        return new kotlin.Pair(Integer.valueOf(parseInt), Integer.valueOf(to != null ? Integer.parseInt(to) : 0));
    }

    public static final List extractDiaries(String studentId, Response it) {
        List list;
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing students map, student entry or days map yields an empty list rather than an
        // error.
        HashMap students = ((DiaryStudentNwModel) ((ApiResponse) it.getBody()).getResult()).getStudents();
        if (students != null) {
            DiaryDaysNwModel diaryDaysNwModel = (DiaryDaysNwModel) students.get(studentId);
            if (diaryDaysNwModel != null) {
                HashMap days = diaryDaysNwModel.getDays();
                if (days != null) {
                    Collection values = days.values();
                    if (values != null) {
                        // Copies the day values in HashMap iteration order, which is not tied to
                        // day order.
                        list = CollectionsKt.toList(values);
                        if (list != null) {
                            return list;
                        }
                    }
                }
            }
        }
        list = CollectionsKt.emptyList();
        return list;
    }

    public static final List mapNetworkDiaries(DiaryRepository this$0, String studentId, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(it, "it");
        // Turns network day models into storage models for this student, the form that is both
        // saved and later mapped to periods.
        return this$0.diaryMapper.mapDiaries(it, studentId);
    }

    public static final void saveDiaries(DiaryRepository this$0, List it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AnnouncementLookupDao announcementLookupDao = this$0.dao;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Runs for its side effect only; the list passes on unchanged, and an exception here fails
        // the Single and so moves to the cache path.
        announcementLookupDao.insertAll(it);
    }

    public static final DataWithException wrapDiaries(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Fresh data carries no exception, unlike a cache fallback, which keeps the network error.
        return new DataWithException(it, null, 2, null);
    }

    public static final SingleSource loadCachedOnError(DiaryRepository this$0, String studentId, String days, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(days, "$days");
        Intrinsics.checkNotNullParameter(it, "it");
        // Delegates with the same student and range, keeping the error that triggered the
        // fallback.
        return this$0.getDiaryFromCache(it, studentId, days);
    }

    public static final DataWithException mapDiaryData(DiaryRepository this$0, DataWithException it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Maps the storage models to periods and copies the exception unchanged, which is null for
        // fresh data.
        return new DataWithException(this$0.diaryMapper.mapPeriods((List) it.getData()), it.getException());
    }

    public static final List filterCachedDiaries(DiaryRepository this$0, String days, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(days, "$days");
        Intrinsics.checkNotNullParameter(list, "list");
        // The cached list holds the student's stored days, so the range filter is what narrows it
        // to the requested days.
        return this$0.filterByDays(list, days);
    }

    // An empty cache yields the original error, otherwise the cached days are returned together with it
    public static final SingleSource wrapCachedDiaries(Throwable throwable, List it) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isEmpty() ? Single.error(throwable) : Single.just(new DataWithException(it, throwable));
    }
}
