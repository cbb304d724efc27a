/*
 * Serves periods from a local table and refreshes that table from the network. getPeriods reads
 * all rows, sorts them by start with nulls last and maps them to UI models. getPeriod looks up one
 * row by name. refreshPeriods fetches the period list, maps it to database models and inserts
 * them, completing without a value. The static helpers hold the bodies of the stream steps and
 * take the repository as their first argument.
 */
package app.repository;

import com.tornetra.data.model.TeacherNwPeriod;
import com.tornetra.data.model.response.ApiResponse;
import com.tornetra.data.model.response.Response;

import app.api.FavoritesService;
import app.data.PeriodDao;
import app.db.model.PeriodDbModel;
import app.journal.model.Period;
import app.mapper.PeriodMapper;
import app.network.ApiService;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodsRepository implements FavoritesService {

    public final ApiService api;
    public final PeriodDao periodDao;
    public final PeriodMapper periodMapper;

    public PeriodsRepository(ApiService api,
                            PeriodDao periodDao,
                            PeriodMapper periodMapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(periodDao, "periodDao");
        Intrinsics.checkNotNullParameter(periodMapper, "periodMapper");
        this.api = api;
        this.periodDao = periodDao;
        this.periodMapper = periodMapper;
    }

    public static final List sortByStart(PeriodsRepository repository, List items) {
        return repository.sortPeriods(items);
    }

    public static final List mapToEntities(PeriodsRepository repository, List items) {
        return repository.periodMapper.toPeriodsUi(items);
    }

    public static final Period toPeriod(PeriodsRepository repository, PeriodDbModel item) {
        return repository.periodMapper.toPeriodUi(item);
    }

    public static final List extractPeriods(Response response) {
        return ((TeacherNwPeriod) ((ApiResponse) response.getResponse()).getResult()).getPeriods();
    }

    public static final List mapToDbModels(PeriodsRepository repository, List items) {
        return repository.periodMapper.mapPeriods(items);
    }

    /**
     * Returns Unit only so that the insert can run inside map; ignoreElement then drops the value.
     */
    public static final Unit savePeriods(PeriodsRepository repository, List items) {
        repository.periodDao.insert(items);
        return Unit.INSTANCE;
    }

    @Override
	public Single getPeriods() {

        // Reads from the local table only; refreshPeriods is what updates it from the network.
        Single resultSource = periodDao.getAll()
                .map(items -> sortByStart(this, (List) items))
                .map(items -> mapToEntities(this, (List) items));

        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "periodDao.getAllPeriods(\u2026per.mapToEntityList(it) }"
        );
        return resultSource;
    }

    @Override
	public Single getPeriod(String periodName) {
        Intrinsics.checkNotNullParameter(periodName, "periodName");
        // The name is passed to the DAO exactly as given, with no trimming or case change here.
        Single resultSource = periodDao.getByName(periodName)
                .map(item -> toPeriod(this, (PeriodDbModel) item));

        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "periodDao.getPeriod(peri\u2026dMapper.mapToEntity(it) }"
        );
        return resultSource;
    }

    @Override
	public Completable refreshPeriods() {

        // The insert runs in map, so an insert failure ends the Completable with that error. No
        // fallback exists here, so network errors also reach the caller.
        Completable resultSource = ApiService.DefaultImpls.getPeriods$default(api, null, 1, null)
                .map(response -> extractPeriods((Response) response))
                .map(model -> mapToDbModels(this, (List) model))
                .map(items -> savePeriods(this, (List) items))
                .ignoreElement();

        Intrinsics.checkNotNullExpressionValue(
                resultSource,
                "api.getPeriods()\n       \u2026         .ignoreElement()"
        );
        return resultSource;
    }

    public final List sortPeriods(List items) {
        // nullsLast puts periods with a null start after all others, and sortedWith returns a new
        // stable-sorted list. Example: starts B, null, A come out as A, B, null.
        Comparator naturalOrder = ComparisonsKt.nullsLast(ComparisonsKt.naturalOrder());
        return CollectionsKt.sortedWith(items, new PeriodComparator(naturalOrder));
    }

}
