package app.mapper;

import com.tornetra.data.model.HomeWorkNwModel;

import java.util.Comparator;

/**
 * Orders homework by id using a null-aware comparison of the two ids.
 */
public final class HomeWorkComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ie.a_2.a(((HomeWorkNwModel) first).getId(), ((HomeWorkNwModel) second).getId());
    }
}
