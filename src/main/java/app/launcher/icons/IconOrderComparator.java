package app.launcher.icons;

import kotlin.Pair;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders pairs to be enabled before pairs to be disabled.
public final class IconOrderComparator implements Comparator {
    /**
     * Reversed argument order puts true before false, so pairs to enable come first.
     */
    @Override
    public final int compare(Object t1, Object t2) {
        Pair it = (Pair) t1;
        Pair it2 = (Pair) t2;
        return ComparisonsKt.compareValues((Boolean) it2.getSecond(), (Boolean) it.getSecond());
    }
}
