package app.mapper;

/**
 * Each call to get() builds a new SubGroupMapper from a UserMapper taken from the provider.
 */
public final class SubGroupMapperFactory implements de.c_2 {
    public final ee.a_2 userMapperProvider;

    public SubGroupMapperFactory(ee.a_2 userMapperProvider) {
        this.userMapperProvider = userMapperProvider;
    }

    public static SubGroupMapperFactory create(ee.a_2 userMapperProvider) {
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
