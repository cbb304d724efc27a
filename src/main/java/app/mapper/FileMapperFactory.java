/*
 * A Dagger factory for FileMapper, shared as a single instance through InstanceHolder. Each get()
 * still returns a new FileMapper, because the mapper needs no dependencies.
 */
package app.mapper;

public final class FileMapperFactory implements dagger.internal.Factory {
    public static FileMapperFactory getInstance() {
        return InstanceHolder.getINSTANCE();
    }

    public static FileMapper createFileMapper() {
        return new FileMapper();
    }

    @Override
    public FileMapper get() {
        return createFileMapper();
    }

    public abstract static class InstanceHolder {
        public static final FileMapperFactory INSTANCE = new FileMapperFactory();

        public static FileMapperFactory getINSTANCE() {
            return INSTANCE;
        }
    }
}
