/*
 * A Dagger factory for SubGroupMapper. Each get() takes a UserMapper from the provider and builds
 * a new SubGroupMapper, and newInstance does the same from a ready UserMapper.
 */
package app.mapper;

public final class SubGroupMapperFactory implements dagger.internal.Factory {
    public final javax.inject.Provider userMapperProvider;

    public SubGroupMapperFactory(javax.inject.Provider userMapperProvider) {
        this.userMapperProvider = userMapperProvider;
    }

    public static SubGroupMapperFactory create(javax.inject.Provider userMapperProvider) {
        return new SubGroupMapperFactory(userMapperProvider);
    }

    public static SubGroupMapper newInstance(UserMapper userMapper) {
        return new SubGroupMapper(userMapper);
    }

    @Override
    public SubGroupMapper get() {
        return newInstance((UserMapper) userMapperProvider.get());
    }
}
