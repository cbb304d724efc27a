/*
 * Subscribes to the periods stream and, for every list it emits, builds a new flat list of all
 * weeks. The weeks run period by period, each period keeping its own week order.
 */
package weeks;

import app.journal.model.Period;
import app.journal.model.WeekPeriod;
import app.periods.ObservePeriodsUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits the weeks of all the school's periods, in the periods' order, each named with its period.
 */
public final class ObserveWeeksUseCase {
    public final ObservePeriodsUseCase observePeriodsUseCase;

    public ObserveWeeksUseCase(ObservePeriodsUseCase observePeriodsUseCase) {
        this.observePeriodsUseCase = observePeriodsUseCase;
    }

    public final Observable<List<WeekPeriod>> execute(Params params) {
        return observePeriodsUseCase.execute(new ObservePeriodsUseCase.Params()).map(periods -> {
            List<WeekPeriod> weeks = new ArrayList<>();
            for (Period period : periods) {
                // Periods without weeks are skipped. A periods list that is empty, or that has no
                // weeks at all, still emits an empty list.
                if (period.getWeeks() != null) {
                    weeks.addAll(period.getWeeks());
                }
            }
            return weeks;
        });
    }

    public static final class Params {
    }
}
