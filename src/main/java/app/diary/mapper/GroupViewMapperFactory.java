/*
 * Dependency-injection factory for GroupViewMapper. Each get() takes a UserViewMapper and a
 * SubGroupViewMapper from their providers and builds a new GroupViewMapper with whatever instances
 * the providers give at that moment. create wraps the two providers, and newInstance builds the
 * mapper straight from ready instances, skipping the providers.
 */
package app.diary.mapper;

public final class GroupViewMapperFactory implements dagger.internal.Factory<GroupViewMapper> {
  public final javax.inject.Provider<UserViewMapper> userViewMapperProvider;
  public final javax.inject.Provider<SubGroupViewMapper> subGroupViewMapperProvider;

  public GroupViewMapperFactory(javax.inject.Provider<UserViewMapper> userViewMapperProvider,
                                javax.inject.Provider<SubGroupViewMapper> subGroupViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
    this.subGroupViewMapperProvider = subGroupViewMapperProvider;
  }

  @Override
  public GroupViewMapper get() {
    return newInstance(userViewMapperProvider.get(), subGroupViewMapperProvider.get());
  }

  public static GroupViewMapperFactory create(javax.inject.Provider<UserViewMapper> userViewMapperProvider,
                                              javax.inject.Provider<SubGroupViewMapper> subGroupViewMapperProvider) {
    return new GroupViewMapperFactory(userViewMapperProvider, subGroupViewMapperProvider);
  }

  public static GroupViewMapper newInstance(UserViewMapper userViewMapper,
                                            SubGroupViewMapper userSubGroupViewMapper) {
    return new GroupViewMapper(userViewMapper, userSubGroupViewMapper);
  }
}
