/*
 * A Dagger factory for UserGroupMapper that holds providers for UserMapper and SubGroupMapper. On
 * each get() it builds a new UserGroupMapper from fresh provider results. Its argument order, user
 * mapper first, matches the UserGroupMapper constructor, and newInstance builds one directly from
 * ready mappers.
 */
package app.mapper;

public final class UserGroupMapperFactory implements dagger.internal.Factory {
    public final javax.inject.Provider subGroupMapperProvider;
    public final javax.inject.Provider userMapperProvider;

    public UserGroupMapperFactory(javax.inject.Provider userMapperProvider, javax.inject.Provider subGroupMapperProvider) {
        this.userMapperProvider = userMapperProvider;
        this.subGroupMapperProvider = subGroupMapperProvider;
    }

    public static UserGroupMapperFactory create(javax.inject.Provider userMapperProvider, javax.inject.Provider subGroupMapperProvider) {
        return new UserGroupMapperFactory(userMapperProvider, subGroupMapperProvider);
    }

    public static UserGroupMapper newInstance(UserMapper userMapper, SubGroupMapper subGroupMapper) {
        return new UserGroupMapper(userMapper, subGroupMapper);
    }

    @Override
    public UserGroupMapper get() {
        return newInstance((UserMapper) userMapperProvider.get(), (SubGroupMapper) subGroupMapperProvider.get());
    }
}
