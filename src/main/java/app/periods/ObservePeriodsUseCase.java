/*
 * Chains a refresh and a read on the injected FavoritesService into one stream.
 */
package app.periods;

import app.api.FavoritesService;
import app.journal.model.Period;

import io.reactivex.Observable;

import java.util.List;

/**
 * Emits the school's periods with their weeks (getperiodsteacher): the table is refreshed from the
 * server first, and what it keeps is read when the server can't be reached.
 */
public final class ObservePeriodsUseCase {
    public final FavoritesService periodsRepository;

    public ObservePeriodsUseCase(FavoritesService periodsRepository) {
        this.periodsRepository = periodsRepository;
    }

    public final Observable<List<Period>> execute(Params params) {
        // onErrorComplete turns any refresh failure into completion, so the read always runs
        // afterward. Only a failure of the read itself reaches the subscriber as an error.
        return periodsRepository.refreshPeriods().onErrorComplete()
                .andThen(periodsRepository.getPeriods()).toObservable();
    }

    /**
     * Empty; execute takes no options from it.
     */
    public static final class Params {
    }
}
