/*
 * Loads the journal list from the network, turns it into database rows, stores them and returns
 * them rebuilt as a tree, with a cache fallback on failure. The mapper turns the response's
 * departments into a JournalsDbModels holding departments, journal modes, journal groups and
 * journals. Each kind is written to its own DAO, then buildJournalTree combines them. If any step
 * fails, manageCacheSource zips reads of all four tables and builds the same tree from them.
 * loadCacheOnError returns that tree with the error, or the error alone when the tree holds
 * nothing.
 */
package app.repository;

import com.tornetra.data.model.JournalsListNwModel;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.api.ListService;
import app.data.DepartmentDao;
import app.data.JournalDao2;
import app.data.JournalGroupDao;
import app.data.JournalModeDao;
import app.journal.model.DataWithException;
import app.mapper.JournalsMapper;
import app.network.ApiService;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JournalsRepository implements ListService {

    public final ApiService coreAppApi;
    public final JournalsMapper journalsMapper;
    public final DepartmentDao departmentsDao;
    public final JournalModeDao journalModesDao;
    public final JournalGroupDao journalGroupsDao;
    public final JournalDao2 journalsDao;

    public JournalsRepository(ApiService coreAppApi,
                             JournalsMapper journalsMapper,
                             DepartmentDao departmentsDao,
                             JournalModeDao journalModesDao,
                             JournalGroupDao journalGroupsDao,
                             JournalDao2 journalsDao) {
        Intrinsics.checkNotNullParameter(coreAppApi, "coreAppApi");
        Intrinsics.checkNotNullParameter(journalsMapper, "journalsMapper");
        Intrinsics.checkNotNullParameter(departmentsDao, "departmentsDao");
        Intrinsics.checkNotNullParameter(journalModesDao, "journalModesDao");
        Intrinsics.checkNotNullParameter(journalGroupsDao, "journalGroupsDao");
        Intrinsics.checkNotNullParameter(journalsDao, "journalsDao");
        this.coreAppApi = coreAppApi;
        this.journalsMapper = journalsMapper;
        this.departmentsDao = departmentsDao;
        this.journalModesDao = journalModesDao;
        this.journalGroupsDao = journalGroupsDao;
        this.journalsDao = journalsDao;
    }

    public static final JournalsListNwModel extractJournalsModel(Response response) {
        // The cast is unchecked. A result of another type throws ClassCastException inside map,
        // and that error is handled by the cache fallback.
        return (JournalsListNwModel) ((ApiResponse) response.getResponse()).getResult();
    }

    public static final JournalsMapper.JournalsDbModels mapToJournalsData(JournalsRepository repository,
                                                                       JournalsListNwModel model) {
        return repository.journalsMapper.mapJournalsDbModels(model.getDepartments());
    }

    /**
     * Writes departments, modes, groups and then journals in that order. If one write throws, the
     * writes before it have already happened, and the chain falls back to the cache, which then
     * includes them.
     */
    public static final void cacheJournalsData(JournalsRepository repository, JournalsMapper.JournalsDbModels data) {
        repository.departmentsDao.insertAll(data.getDepartments());
        repository.journalModesDao.insert(data.getJournalModeDbModels());
        repository.journalGroupsDao.insertAll(data.getJournalGroupDbModels());
        repository.journalsDao.insert(data.getJournalDbModels());
    }

    public static final DataWithException toDataWithException(JournalsRepository repository,
                                                               JournalsMapper.JournalsDbModels data) {
        // Built with the same tree builder as combineCachedData, so fresh and cached results have
        // the same shape.
        return new DataWithException(repository.journalsMapper.buildJournalTree(data.getDepartments(), data.getJournalModeDbModels(),
                data.getJournalGroupDbModels(), data.getJournalDbModels()), null, 2, null);
    }

    /**
     * Cached data comes back with the error; an empty cache fails with it.
     */
    public static final SingleSource loadCacheOnError(JournalsRepository repository, Throwable throwable) {
        // Emptiness is checked on the built tree's data list, not on the single tables. A failure
        // while reading any table replaces the original error.
        return repository.manageCacheSource().flatMap(it -> ((List) ((DataWithException) it).getData()).isEmpty() ? Single.error(throwable)
                : Single.just(new DataWithException(((DataWithException) it).getData(), throwable)));
    }

    /**
     * The arguments arrive from zip in the order of its sources: departments, modes, groups,
     * journals.
     */
    public static final DataWithException combineCachedData(JournalsRepository repository, List departments,
                                                            List modes, List journalGroups, List journals) {
        // The cached lists are combined the same way as fresh data.
        return new DataWithException(repository.journalsMapper.buildJournalTree(departments, modes, journalGroups,
                journals), null, 2, null);
    }

    @Override
	public Single getJournals() {

        // Errors from the request, the mapping and the four writes all reach onErrorResumeNext, so
        // the caller gets data whenever the cache is not empty.
        Single resultSource = coreAppApi.getJournalsList()
                .map(response -> extractJournalsModel((Response) response))
                .map(nwitems -> mapToJournalsData(
                        this,
                        (JournalsListNwModel) nwitems
                ))
                .doOnSuccess(dbitems -> cacheJournalsData(
                        this,
                        (JournalsMapper.JournalsDbModels) dbitems
                ))
                .map(dbitems -> toDataWithException(
                        this,
                        (JournalsMapper.JournalsDbModels) dbitems
                ))
                .onErrorResumeNext(throwable -> loadCacheOnError(
                        this,
                        (Throwable) throwable
                ));

        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "coreAppApi.getJournalsLi\u2026t { manageCacheSource() }"
        );
        return resultSource;
    }

	public final Single manageCacheSource() {

        // zip emits once, after all four reads succeed, and fails as soon as any read fails, so a
        // partial cache is never combined.
        Single mergedSource = Single.zip(
                departmentsDao.getAll(),
                journalModesDao.observeAll(),
                journalGroupsDao.getAll(),
                journalsDao.observeAll(),
                (departments, journalModeDbModels, journalGroupDbModels, journalDbModels) -> combineCachedData(this,
                        (List) departments, (List) journalModeDbModels, (List) journalGroupDbModels,
                        (List) journalDbModels)
        );

        Intrinsics.checkNotNullExpressionValue(
                mergedSource,
                "zip(\n            departm\u2026ups, journals))\n        }"
        );
		return mergedSource;
    }

}
