/*
 * Orders server homework entries by ascending id; compareValues puts a null id before any non-null
 * one.
 */
package app.mapper;

import com.tornetra.data.model.HomeWorkNwModel;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class HomeWorkComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((HomeWorkNwModel) first).getId(), ((HomeWorkNwModel) second).getId());
    }
}
