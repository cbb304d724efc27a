package app.groups;

import dagger.internal.Factory;

/**
 * Each get() returns a fresh IndexFinder; findIndex keeps no state between calls.
 */
public final class IndexFinderProvider implements Factory<IndexFinder> {

    public static abstract class InstanceHolder {
        public static final IndexFinderProvider INSTANCE = new IndexFinderProvider();

        public static IndexFinderProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public IndexFinder get() {
        return create();
    }

    public static IndexFinder create() {
        return new IndexFinder();
    }

    public static IndexFinderProvider getInstance() {
        return InstanceHolder.getInstance();
    }
}
