/*
 * Shares one factory instance through InstanceHolder. Each get() returns a new UserMapper, which
 * needs no dependencies.
 */
package app.mapper;

import dagger.internal.Factory;

public final class UserMapperProvider implements Factory {
    public static UserMapperProvider getInstance() {
        return UserMapperProvider.InstanceHolder.getInstance();
    }

    public static UserMapper createMapper() {
        return new UserMapper();
    }

    @Override
    public UserMapper get() {
        return createMapper();
    }

    public static abstract class InstanceHolder {
        public static final UserMapperProvider INSTANCE = new UserMapperProvider();

        public static UserMapperProvider getInstance() {
            return INSTANCE;
        }
    }
}
