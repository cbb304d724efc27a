package app.diary.mapper;

/**
 * Builds a GroupViewMapper per get(). The user and subgroup mappers come from separate providers,
 * so they may be different UserViewMapper instances.
 */
public final class GroupViewMapperFactory implements de.c_2<GroupViewMapper> {
  public final ee.a_2<UserViewMapper> userViewMapperProvider;
  public final ee.a_2<SubGroupViewMapper> subGroupViewMapperProvider;

  public GroupViewMapperFactory(ee.a_2<UserViewMapper> userViewMapperProvider,
                                ee.a_2<SubGroupViewMapper> subGroupViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
    this.subGroupViewMapperProvider = subGroupViewMapperProvider;
  }

  @Override
  public GroupViewMapper get() {
    // Both providers are resolved on each call.
    return newInstance(userViewMapperProvider.get(), subGroupViewMapperProvider.get());
  }

  public static GroupViewMapperFactory create(ee.a_2<UserViewMapper> userViewMapperProvider,
                                              ee.a_2<SubGroupViewMapper> subGroupViewMapperProvider) {
    return new GroupViewMapperFactory(userViewMapperProvider, subGroupViewMapperProvider);
  }

  public static GroupViewMapper newInstance(UserViewMapper userViewMapper,
                                            SubGroupViewMapper userSubGroupViewMapper) {
    return new GroupViewMapper(userViewMapper, userSubGroupViewMapper);
  }
}
