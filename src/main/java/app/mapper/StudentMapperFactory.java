/*
 * A Dagger factory that returns a new StudentMapper on each get(); the factory is a single shared
 * instance held by InstanceHolder.
 */
package app.mapper;

public final class StudentMapperFactory implements dagger.internal.Factory {
    public static StudentMapperFactory getInstance() {
        return InstanceHolder.getINSTANCE();
    }

    public static StudentMapper createStudentMapper() {
        return new StudentMapper();
    }

    @Override
    public StudentMapper get() {
        return createStudentMapper();
    }

    public abstract static class InstanceHolder {
        public static final StudentMapperFactory INSTANCE = new StudentMapperFactory();

        public static StudentMapperFactory getINSTANCE() {
            return INSTANCE;
        }
    }
}
