/*
 * A Dagger factory that supplies a new SchoolMapper on each get(); the factory itself is shared as
 * a single instance through InstanceHolder.
 */
package app.mapper;

public final class MarkMapperFactory implements dagger.internal.Factory {
    public static MarkMapperFactory getInstance() {
        return InstanceHolder.getINSTANCE();
    }

    public static SchoolMapper createMarkMapper() {
        return new SchoolMapper();
    }

    @Override
    public SchoolMapper get() {
        return createMarkMapper();
    }

    public abstract static class InstanceHolder {
        public static final MarkMapperFactory INSTANCE = new MarkMapperFactory();

        public static MarkMapperFactory getINSTANCE() {
            return INSTANCE;
        }
    }
}
