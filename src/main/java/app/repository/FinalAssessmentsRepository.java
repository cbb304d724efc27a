/*
 * Fetches final grades from the network, caches them through the DAO and falls back to the cache
 * when any step fails. On success, the result's students map is converted to database models,
 * written with insertAll, and converted to entities wrapped in a DataWithException with no error.
 * On failure, loadCachedData reads all stored rows, converts them and returns them along with the
 * error. If nothing is cached, the error alone is returned.
 */
package app.repository;

import com.tornetra.data.model.FinalAssessmentsResult;
import com.tornetra.data.model.StudentFinalGradesNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.api.StatusService;
import app.data.FinalGradesDao;
import app.db.model.DbModelMappers;
import app.db.model.FinalGradesDbModel;
import app.journal.model.DataWithException;
import app.network.ApiService;

import data.transfer.GradeMappers;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FinalAssessmentsRepository implements StatusService {

    public final ApiService coreApi;
    public final FinalGradesDao dao;

    public FinalAssessmentsRepository(final ApiService coreApi,
                                     final FinalGradesDao dao) {
        Intrinsics.checkNotNullParameter(coreApi, "coreApi");
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.coreApi = coreApi;
        this.dao = dao;
    }

    /**
     * A null students map gives an empty list, which is cached and returned as an empty success
     * rather than reaching the cache fallback. The map keys are dropped, and items follow the
     * map's iteration order.
     */
    public static final List mapResponseToDbModels(Response response) {
        Map map = ((FinalAssessmentsResult) ((ApiResponse) response.getResponse()).getResult()).getStudents();
        if (map != null) {
            Iterable values = map.values();
            if (values != null) {
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when the values are not a Collection.
                List list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (StudentFinalGradesNwModel model : (Iterable<StudentFinalGradesNwModel>) values) {
                    list.add(GradeMappers.map(model));
                }
                return list;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Runs in doOnSuccess, so an exception from insertAll becomes an error of the chain and sends
     * it to the cache fallback.
     */
    public static final void cacheDbModels(FinalAssessmentsRepository repository, List list) {
        repository.dao.insertAll(list);
    }

    /**
     * Builds the success result with no error attached, converting each row the same way
     * mapDbModelsToEntities does.
     */
    public static final DataWithException toDataWithException(List dbItems) {
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dbItems, 10));
        Iterator iterator = dbItems.iterator();
        while (iterator.hasNext()) {
            collection.add(DbModelMappers.toFinalGrades((FinalGradesDbModel) iterator.next()));
        }
        return new DataWithException(collection, null, 2, null);
    }

    /**
     * Passed to onErrorResumeNext, so it handles failures of the request, the mapping and the
     * cache write alike.
     */
    public static final SingleSource loadCachedDataOnError(FinalAssessmentsRepository repository, Throwable throwable) {
        return repository.loadCachedData(throwable);
    }

    public static final List mapDbModelsToEntities(List dbItems) {
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dbItems, 10));
        Iterator iterator = dbItems.iterator();
        while (iterator.hasNext()) {
            list.add(DbModelMappers.toFinalGrades((FinalGradesDbModel) iterator.next()));
        }
        return list;
    }

    // An empty cache reports the original error; otherwise the cached items are returned along with it.
    public static final SingleSource wrapCachedData(Throwable throwable, List items) {
        return items.isEmpty() ? Single.error(throwable) : Single.just(new DataWithException(items, throwable));
    }

	@Override
	public Single getFinalGrades() {

		// The cache is written before entities are built. If toDataWithException then throws, the
		// fallback reads the rows just written and returns them with that error.
		Single resultSource = ApiService.DefaultImpls.getFinalAssessments$default(coreApi, null, 1, null)
                .map(response -> mapResponseToDbModels((Response) response))
                .doOnSuccess(dbitems -> cacheDbModels(this, (List) dbitems))
                .map(dbitems -> toDataWithException((List) dbitems))
                .onErrorResumeNext(throwable -> loadCachedDataOnError(this, (Throwable) throwable));

        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "coreApi.getFinalAssessme\u2026xt { loadCachedData(it) }"
        );
        return resultSource;
    }

    public final Single loadCachedData(Throwable throwable) {
        // If reading the cache itself fails, that failure reaches the caller in place of the
        // original error.
        Single resultSource = dao.observeAll()
                .map(dbitems -> mapDbModelsToEntities((List) dbitems))
                .flatMap(items -> wrapCachedData(throwable, (List) items));
        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "dao.observeAll()\n\u2026ception(it, throwable)) }"
        );
        return resultSource;
    }

}
