package app.repository;

import com.tornetra.data.model.auth.UpdatesNwModel;
import com.tornetra.data.model.auth.UpdatesResponseNwModel;
import com.tornetra.data.model.auth.UpdatesStudentNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.db.model.UpdatesDbModel;

import io.reactivex.u_2;
import io.reactivex.y_2;

import java.util.HashMap;

import app.network.ApiService;

import app.journal.model.DataWithException;

import app.mapper.UpdateMapper;

import app.data.UpdatesDao;

import app.api.PagingService;

import se.k_2;

import app.exception.ApiErrorException;

/**
 * Pages a student's updates from the API, merging pages into the cache and falling back to it for
 * the first page.
 */
public final class UpdatesRepository implements PagingService {
    public final ApiService api;
    public final UpdatesDao updatesDao;
    public final UpdateMapper updatesMapper;

    public UpdatesRepository(ApiService api, UpdatesDao updatesDao, UpdateMapper updatesMapper) {
        k_2.f(api, "api");
        k_2.f(updatesDao, "updatesDao");
        k_2.f(updatesMapper, "updatesMapper");
        this.api = api;
        this.updatesDao = updatesDao;
        this.updatesMapper = updatesMapper;
    }

    @Override // app.api.PagingService
    public u_2 getPage(final String studentId, int limit, final int page) {
        k_2.f(studentId, "studentId");
        // A response whose success flag is not true raises ApiErrorException, which the fallback
        // passes through instead of reading the cache.
        u_2 single = this.api.getUpdates(studentId, limit, page)
                .q(it -> extractUpdatesResponse((Response) it))
                .f(it -> checkSuccess((UpdatesResponseNwModel) it))
                .q(it -> extractStudentUpdates(studentId, (UpdatesResponseNwModel) it))
                .q(it -> mapUpdates(this, studentId, (UpdatesNwModel) it))
                .f(it -> storeUpdates(this, studentId, page, (UpdatesDbModel) it))
                .q(it -> wrapUpdates(this, (UpdatesDbModel) it))
                .s(it -> loadCachedOnError(page, this, studentId, (Throwable) it));
        k_2.e(single, "api.getUpdates(studentId…chedData(studentId, it) }");
        return single;
    }

    public static final UpdatesResponseNwModel extractUpdatesResponse(Response it) {
        k_2.f(it, "it");
        // Assumes body is present; a missing one throws and is routed to the fallback.
        return (UpdatesResponseNwModel) ((ApiResponse) it.getBody()).getResult();
    }

    public static final void checkSuccess(UpdatesResponseNwModel it) throws ApiErrorException {
        // A null success counts as failure, as only Boolean.TRUE passes.
        if (!k_2.a(it.getSuccess(), Boolean.TRUE)) {
            throw new ApiErrorException();
        }
    }

    public static final UpdatesNwModel extractStudentUpdates(String studentId, UpdatesResponseNwModel it) {
        k_2.f(studentId, "$studentId");
        k_2.f(it, "it");
        HashMap students = it.getStudents();
        if (students != null) {
            UpdatesStudentNwModel updatesStudentNwModel = (UpdatesStudentNwModel) students.get(studentId);
            if (updatesStudentNwModel != null) {
                // A missing student entry yields null, which the next mapping step rejects through
                // its null check.
                return updatesStudentNwModel.getUpdates();
            }
        }
        return null;
    }

    public static final UpdatesDbModel mapUpdates(UpdatesRepository updatesRepository, String studentId, UpdatesNwModel it) {
        k_2.f(updatesRepository, "this$0");
        k_2.f(studentId, "$studentId");
        k_2.f(it, "it");
        return updatesRepository.updatesMapper.toStudentUpdates(it, studentId);
    }

    public static final void storeUpdates(UpdatesRepository updatesRepository, String studentId, int page, UpdatesDbModel updatesDbModel) {
        k_2.f(updatesRepository, "this$0");
        k_2.f(studentId, "$studentId");
        k_2.e(updatesDbModel, "it");
        updatesRepository.saveUpdates(updatesDbModel, studentId, page);
    }

    public static final DataWithException wrapUpdates(UpdatesRepository updatesRepository, UpdatesDbModel it) {
        k_2.f(updatesRepository, "this$0");
        k_2.f(it, "it");
        return new DataWithException(updatesRepository.updatesMapper.toSummary(it), null, 2, null);
    }

    // Only the first page falls back to the cache, and not when the API reported a failure
    public static final y_2 loadCachedOnError(int page, UpdatesRepository updatesRepository, String studentId, Throwable it) {
        k_2.f(updatesRepository, "this$0");
        k_2.f(studentId, "$studentId");
        k_2.f(it, "it");
        return (page != 1 || (it instanceof ApiErrorException)) ? u_2.g(it) : updatesRepository.getUpdatesFromCache(studentId, it);
    }

    public final u_2 getUpdatesFromCache(final String studentId, final Throwable throwable) {
        u_2 single = this.updatesDao.observe(studentId)
                .q(it -> wrapCachedUpdates(this, throwable, (UpdatesDbModel) it))
                .s(it -> resolveCacheError(throwable, (Throwable) it));
        k_2.e(single, "updatesDao.getUpdatesSin…) else Single.error(it) }");
        return single;
    }

    public static final DataWithException wrapCachedUpdates(UpdatesRepository updatesRepository, Throwable throwable, UpdatesDbModel it) {
        k_2.f(updatesRepository, "this$0");
        k_2.f(throwable, "$throwable");
        k_2.f(it, "it");
        return new DataWithException(updatesRepository.updatesMapper.toSummary(it), throwable);
    }

    public static final y_2 resolveCacheError(Throwable throwable, Throwable it) {
        k_2.f(throwable, "$throwable");
        k_2.f(it, "it");
        // An m1.h_2 from the cache read is replaced by the original network error; any other cache
        // error is returned as is.
        return it instanceof m1.h_2 ? u_2.g(throwable) : u_2.g(it);
    }

    // The first page replaces the stored updates, later pages are appended to them
    public final void saveUpdates(UpdatesDbModel updatesDbModel, String studentId, int page) {
        if (page == 1) {
            this.updatesDao.insert(updatesDbModel);
            return;
        }
        // A later page is dropped when nothing is stored yet for the student, so pages must start
        // at 1.
        UpdatesDbModel storedUpdates = this.updatesDao.get(studentId);
        if (storedUpdates != null) {
            storedUpdates.getOld().addAll(updatesDbModel.getOld());
            this.updatesDao.insert(storedUpdates);
        }
    }
}
