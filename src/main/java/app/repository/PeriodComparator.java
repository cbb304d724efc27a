/*
 * Orders PeriodDbModel objects by their start value with the wrapped comparator, so the null
 * handling and the direction come from that comparator.
 */
package app.repository;

import app.db.model.PeriodDbModel;

import java.util.Comparator;

public final class PeriodComparator implements Comparator {

    public final Comparator comparator;

    public PeriodComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return this.comparator.compare(((PeriodDbModel) o1).getStart(), ((PeriodDbModel) o2).getStart());
    }

}
