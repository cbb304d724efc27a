package app.diary.mapper;

/**
 * A new SubGroupViewMapper per get(), built with the UserViewMapper the provider returns then.
 */
public final class SubGroupViewMapperFactory implements de.c_2<SubGroupViewMapper> {
  public final ee.a_2<UserViewMapper> userViewMapperProvider;

  public SubGroupViewMapperFactory(ee.a_2<UserViewMapper> userViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
  }

  @Override
  public SubGroupViewMapper get() {
    return newInstance(userViewMapperProvider.get());
  }

  public static SubGroupViewMapperFactory create(ee.a_2<UserViewMapper> userViewMapperProvider) {
    return new SubGroupViewMapperFactory(userViewMapperProvider);
  }

  public static SubGroupViewMapper newInstance(UserViewMapper userViewMapper) {
    return new SubGroupViewMapper(userViewMapper);
  }
}
