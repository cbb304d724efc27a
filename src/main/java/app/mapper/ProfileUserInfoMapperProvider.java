/*
 * Injection factory for ProfileUserInfoMapper with no dependencies. create() returns the one
 * factory held by the nested holder, and each get() builds a new mapper.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ProfileUserInfoMapperProvider implements Factory {
    public abstract static class ProfileUserInfoMapperProviderHolder {
        /**
         * Initialized the first time the holder is used, so the factory exists only once create()
         * has been called.
         */
        public static final ProfileUserInfoMapperProvider INSTANCE = new ProfileUserInfoMapperProvider();

        public static ProfileUserInfoMapperProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public ProfileUserInfoMapper get() {
        return createProfileUserInfoMapper();
    }

    public static ProfileUserInfoMapper createProfileUserInfoMapper() {
        return new ProfileUserInfoMapper();
    }

    public static ProfileUserInfoMapperProvider create() {
        return ProfileUserInfoMapperProviderHolder.getInstance();
    }
}
