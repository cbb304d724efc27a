/*
 * Dependency-injection factory for SubGroupViewMapper: each get() takes a UserViewMapper from the
 * provider and builds a new mapper, and newInstance builds one from a ready UserViewMapper.
 */
package app.diary.mapper;

public final class SubGroupViewMapperFactory implements dagger.internal.Factory<SubGroupViewMapper> {
  public final javax.inject.Provider<UserViewMapper> userViewMapperProvider;

  public SubGroupViewMapperFactory(javax.inject.Provider<UserViewMapper> userViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
  }

  @Override
  public SubGroupViewMapper get() {
    return newInstance(userViewMapperProvider.get());
  }

  public static SubGroupViewMapperFactory create(javax.inject.Provider<UserViewMapper> userViewMapperProvider) {
    return new SubGroupViewMapperFactory(userViewMapperProvider);
  }

  public static SubGroupViewMapper newInstance(UserViewMapper userViewMapper) {
    return new SubGroupViewMapper(userViewMapper);
  }
}
