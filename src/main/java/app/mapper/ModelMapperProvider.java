/*
 * Shares one factory instance through InstanceHolder, which is created when that holder class is
 * first used. Each get() returns a new UploadFileResponseMapper built with no dependencies.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ModelMapperProvider implements Factory {
    public static ModelMapperProvider getInstance() {
        return ModelMapperProvider.InstanceHolder.getInstance();
    }

    public static UploadFileResponseMapper createMapper() {
        return new UploadFileResponseMapper();
    }

    @Override
    public UploadFileResponseMapper get() {
        return createMapper();
    }

    public static abstract class InstanceHolder {
        public static final ModelMapperProvider INSTANCE = new ModelMapperProvider();

        public static ModelMapperProvider getInstance() {
            return INSTANCE;
        }
    }
}
