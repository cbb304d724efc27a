/*
 * Fetches a page of a student's updates from the API, stores it and returns a summary, and falls
 * back to the stored updates when the first page cannot be loaded. The response must report
 * success and contain the student's entry. The mapped page is written through the DAO: page 1 is
 * stored on its own and later pages are merged into the stored record. Errors before the summary
 * pass through one handler, which either reads the cache and attaches the original error or passes
 * the error on.
 */
package app.repository;

import com.tornetra.data.model.auth.UpdatesNwModel;
import com.tornetra.data.model.auth.UpdatesResponseNwModel;
import com.tornetra.data.model.auth.UpdatesStudentNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.db.model.UpdatesDbModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.HashMap;

import app.network.ApiService;

import app.journal.model.DataWithException;

import app.mapper.UpdateMapper;

import app.data.UpdatesDao;

import app.api.PagingService;

import kotlin.jvm.internal.Intrinsics;

import app.exception.ApiErrorException;

public final class UpdatesRepository implements PagingService {
    public final ApiService api;
    public final UpdatesDao updatesDao;
    public final UpdateMapper updatesMapper;

    public UpdatesRepository(ApiService api, UpdatesDao updatesDao, UpdateMapper updatesMapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(updatesDao, "updatesDao");
        Intrinsics.checkNotNullParameter(updatesMapper, "updatesMapper");
        this.api = api;
        this.updatesDao = updatesDao;
        this.updatesMapper = updatesMapper;
    }

    @Override // app.api.PagingService
    public Single getUpdatesPage(final String studentId, int limit, final int page) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        // Storing runs in doOnSuccess before the summary, so a failed write is handled like a
        // network failure; the summary is built from this page alone, not from the merged stored
        // record.
        Single single = this.api.getUpdates(studentId, limit, page)
                .map(it -> extractUpdatesResponse((Response) it))
                .doOnSuccess(it -> checkSuccess((UpdatesResponseNwModel) it))
                .map(it -> extractStudentUpdates(studentId, (UpdatesResponseNwModel) it))
                .map(it -> mapUpdates(this, studentId, (UpdatesNwModel) it))
                .doOnSuccess(it -> storeUpdates(this, studentId, page, (UpdatesDbModel) it))
                .map(it -> wrapUpdates(this, (UpdatesDbModel) it))
                .onErrorResumeNext(it -> loadCachedOnError(page, this, studentId, (Throwable) it));
        Intrinsics.checkNotNullExpressionValue(single, "api.getUpdates(studentId…chedData(studentId, it) }");
        return single;
    }

    public static final UpdatesResponseNwModel extractUpdatesResponse(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Takes the result out of the body; the success flag is checked in the next step, not
        // here.
        return (UpdatesResponseNwModel) ((ApiResponse) it.getBody()).getResult();
    }

    public static final void checkSuccess(UpdatesResponseNwModel it) throws ApiErrorException {
        // Only Boolean.TRUE counts as success; false or null throws ApiErrorException, which the
        // error handler never turns into cached data.
        if (!Intrinsics.areEqual(it.getSuccess(), Boolean.TRUE)) {
            throw new ApiErrorException();
        }
    }

    public static final UpdatesNwModel extractStudentUpdates(String studentId, UpdatesResponseNwModel it) {
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(it, "it");
        HashMap students = it.getStudents();
        if (students != null) {
            UpdatesStudentNwModel updatesStudentNwModel = (UpdatesStudentNwModel) students.get(studentId);
            if (updatesStudentNwModel != null) {
                return updatesStudentNwModel.getUpdates();
            }
        }
        // When the student is absent this returns null, which RxJava's map does not accept: the
        // Single fails with NullPointerException and takes the error path, so page 1 then tries
        // the cache.
        return null;
    }

    public static final UpdatesDbModel mapUpdates(UpdatesRepository updatesRepository, String studentId, UpdatesNwModel it) {
        Intrinsics.checkNotNullParameter(updatesRepository, "this$0");
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(it, "it");
        // Converts the network model into the stored form for this student.
        return updatesRepository.updatesMapper.toStudentUpdates(it, studentId);
    }

    public static final void storeUpdates(UpdatesRepository updatesRepository, String studentId, int page, UpdatesDbModel updatesDbModel) {
        Intrinsics.checkNotNullParameter(updatesRepository, "this$0");
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullExpressionValue(updatesDbModel, "it");
        // Delegates so that the page number decides between storing the page on its own and
        // merging it.
        updatesRepository.saveUpdates(updatesDbModel, studentId, page);
    }

    public static final DataWithException wrapUpdates(UpdatesRepository updatesRepository, UpdatesDbModel it) {
        Intrinsics.checkNotNullParameter(updatesRepository, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fresh pages carry no exception.
        return new DataWithException(updatesRepository.updatesMapper.toSummary(it), null, 2, null);
    }

    // Only the first page falls back to the cache, and not when the API reported a failure
    public static final SingleSource loadCachedOnError(int page, UpdatesRepository updatesRepository, String studentId, Throwable it) {
        Intrinsics.checkNotNullParameter(updatesRepository, "this$0");
        Intrinsics.checkNotNullParameter(studentId, "$studentId");
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: a timeout on page 1 reads the cache, while the same timeout on page 2, or an
        // ApiErrorException on any page, is emitted unchanged.
        return (page != 1 || (it instanceof ApiErrorException)) ? Single.error(it) : updatesRepository.getUpdatesFromCache(studentId, it);
    }

    public final Single getUpdatesFromCache(final String studentId, final Throwable throwable) {
        Single single = this.updatesDao.observe(studentId)
                .map(it -> wrapCachedUpdates(this, throwable, (UpdatesDbModel) it))
                .onErrorResumeNext(it -> resolveCacheError(throwable, (Throwable) it));
        Intrinsics.checkNotNullExpressionValue(single, "updatesDao.getUpdatesSin…) else Single.error(it) }");
        return single;
    }

    public static final DataWithException wrapCachedUpdates(UpdatesRepository updatesRepository, Throwable throwable, UpdatesDbModel it) {
        Intrinsics.checkNotNullParameter(updatesRepository, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataWithException(updatesRepository.updatesMapper.toSummary(it), throwable);
    }

    public static final SingleSource resolveCacheError(Throwable throwable, Throwable it) {
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        Intrinsics.checkNotNullParameter(it, "it");
        // An EmptyResultSetException from the cache read is replaced by the original network error; any other cache
        // error is returned as is.
        return it instanceof androidx.room.EmptyResultSetException ? Single.error(throwable) : Single.error(it);
    }

    // The first page replaces the stored updates, later pages are appended to them
    public final void saveUpdates(UpdatesDbModel updatesDbModel, String studentId, int page) {
        if (page == 1) {
            this.updatesDao.insert(updatesDbModel);
            return;
        }
        // A later page needs the record saved earlier; if none is stored for the student, the page
        // is dropped without writing anything.
        UpdatesDbModel storedUpdates = this.updatesDao.get(studentId);
        if (storedUpdates != null) {
            // Adds this page's old entries to the stored list in place and writes the whole record
            // back, so 20 stored plus 20 new saves 40; only the old list is merged, and other
            // fields keep their stored values.
            storedUpdates.getOld().addAll(updatesDbModel.getOld());
            this.updatesDao.insert(storedUpdates);
        }
    }
}
