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

import ge.n_2;
import ge.v_2;

import io.reactivex.u_2;
import io.reactivex.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import se.k_2;

/**
 * Loads a student's diary for a day range from the API, caches it, and falls back to cached days
 * in that range on failure.
 */
public final class DiaryRepository implements ContentService {
    public final ApiService api;
    public final AnnouncementLookupDao dao;
    public final DiaryMapper diaryMapper;

    public DiaryRepository(ApiService api, AnnouncementLookupDao dao, DiaryMapper diaryMapper) {
        k_2.f(api, "api");
        k_2.f(dao, "dao");
        k_2.f(diaryMapper, "diaryMapper");
        this.api = api;
        this.dao = dao;
        this.diaryMapper = diaryMapper;
    }

    @Override // app.api.ContentService
    public u_2 fetchContent(final String studentId, final String days) {
        k_2.f(studentId, "studentId");
        k_2.f(days, "days");
        // Passes null and mask 4 so the third API argument takes its default value.
        u_2 single = ApiService.DefaultImpls.getDiary$default(this.api, studentId, days, null, 4, null)
                .q(it -> extractDiaries(studentId, (Response) it))
                .q(it -> mapNetworkDiaries(this, studentId, (List) it))
                .f(it -> saveDiaries(this, (List) it))
                .q(it -> wrapDiaries((List) it))
                .s(it -> loadCachedOnError(this, studentId, days, (Throwable) it))
                .q(it -> mapDiaryData(this, (DataWithException) it));
        // The final mapping runs for both network and cached results, keeping any exception
        // alongside the mapped data.
        k_2.e(single, "api.getDiary(studentId, …it.data), it.exception) }");
        return single;
    }

    public final u_2 getDiaryFromCache(Throwable throwable, String studentId, String days) {
        u_2 single = this.dao.observeById(studentId)
                .q(it -> filterCachedDiaries(this, days, (List) it))
                .j(it -> wrapCachedDiaries(throwable, (List) it));
        k_2.e(single, "dao.getDiary(studentId)\n…ception(it, throwable)) }");
        return single;
    }

    // Keeps only the days whose date lies within the "from-to" range
    public final List filterByDays(List list, String days) {
        // Range bounds are inclusive; a missing bound becomes 0, so a days value with no "to" part
        // matches nothing after day 0.
        fe.k_2 range = parseDayRange(days);
        int start = ((Number) range.a()).intValue();
        int end = ((Number) range.b()).intValue();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Every cached day date must be a numeric string; otherwise parseLong throws and the
            // whole fallback fails.
            long dayDate = Long.parseLong(((DiaryDbModel) obj).getDayDate());
            // Dates are compared as longs against int bounds, so bounds are limited to the int
            // range.
            if (start <= dayDate && dayDate <= end) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final fe.k_2 parseDayRange(String days) {
        // Splits on "-": "20240101-20240107" yields start 20240101 and end 20240107; extra parts
        // are ignored and a non-numeric part throws.
        List parts = ze.u_2.k0(days, new String[]{"-"}, false, 0, 6, null);
        String from = (String) v_2.C(parts, 0);
        int parseInt = from != null ? Integer.parseInt(from) : 0;
        String to = (String) v_2.C(parts, 1);
        return new fe.k_2(Integer.valueOf(parseInt), Integer.valueOf(to != null ? Integer.parseInt(to) : 0));
    }

    public static final List extractDiaries(String studentId, Response it) {
        List list;
        k_2.f(studentId, "$studentId");
        k_2.f(it, "it");
        // Any missing level (students, this student, days) yields an empty list instead of an
        // error.
        HashMap students = ((DiaryStudentNwModel) ((ApiResponse) it.getBody()).getResult()).getStudents();
        if (students != null) {
            DiaryDaysNwModel diaryDaysNwModel = (DiaryDaysNwModel) students.get(studentId);
            if (diaryDaysNwModel != null) {
                HashMap days = diaryDaysNwModel.getDays();
                if (days != null) {
                    Collection values = days.values();
                    if (values != null) {
                        // Order of days follows the HashMap's values, which is unspecified.
                        list = v_2.W(values);
                        if (list != null) {
                            return list;
                        }
                    }
                }
            }
        }
        list = n_2.h();
        return list;
    }

    public static final List mapNetworkDiaries(DiaryRepository this$0, String studentId, List it) {
        k_2.f(this$0, "this$0");
        k_2.f(studentId, "$studentId");
        k_2.f(it, "it");
        return this$0.diaryMapper.mapDiaries(it, studentId);
    }

    public static final void saveDiaries(DiaryRepository this$0, List it) {
        k_2.f(this$0, "this$0");
        AnnouncementLookupDao announcementLookupDao = this$0.dao;
        k_2.e(it, "it");
        // Stored before wrapping, so the cache is only written after mapping succeeds.
        announcementLookupDao.insertAll(it);
    }

    public static final DataWithException wrapDiaries(List it) {
        k_2.f(it, "it");
        return new DataWithException(it, null, 2, null);
    }

    public static final y_2 loadCachedOnError(DiaryRepository this$0, String studentId, String days, Throwable it) {
        k_2.f(this$0, "this$0");
        k_2.f(studentId, "$studentId");
        k_2.f(days, "$days");
        k_2.f(it, "it");
        return this$0.getDiaryFromCache(it, studentId, days);
    }

    public static final DataWithException mapDiaryData(DiaryRepository this$0, DataWithException it) {
        k_2.f(this$0, "this$0");
        k_2.f(it, "it");
        return new DataWithException(this$0.diaryMapper.mapPeriods((List) it.getData()), it.getException());
    }

    public static final List filterCachedDiaries(DiaryRepository this$0, String days, List list) {
        k_2.f(this$0, "this$0");
        k_2.f(days, "$days");
        k_2.f(list, "list");
        return this$0.filterByDays(list, days);
    }

    // An empty cache yields the original error, otherwise the cached days are returned together with it
    public static final y_2 wrapCachedDiaries(Throwable throwable, List it) {
        k_2.f(throwable, "$throwable");
        k_2.f(it, "it");
        return it.isEmpty() ? u_2.g(throwable) : u_2.p(new DataWithException(it, throwable));
    }
}
