package app.mapper;

/**
 * Each call to get() builds a new UserGroupMapper. The user mapper and subgroup mapper come from
 * separate providers, so they need not share one UserMapper instance.
 */
public final class UserGroupMapperFactory implements de.c_2 {
    public final ee.a_2 subGroupMapperProvider;
    public final ee.a_2 userMapperProvider;

    public UserGroupMapperFactory(ee.a_2 userMapperProvider, ee.a_2 subGroupMapperProvider) {
        this.userMapperProvider = userMapperProvider;
        this.subGroupMapperProvider = subGroupMapperProvider;
    }

    public static UserGroupMapperFactory create(ee.a_2 userMapperProvider, ee.a_2 subGroupMapperProvider) {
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
