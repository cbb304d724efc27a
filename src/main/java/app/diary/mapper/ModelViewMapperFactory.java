/*
 * Dependency-injection factory for ModelViewMapper. Each get() takes a UserViewMapper and a
 * FileViewMapper from their providers and builds a new ModelViewMapper from them. create wraps the
 * two providers, and newInstance builds the mapper from instances the caller already holds,
 * without going through any provider.
 */
package app.diary.mapper;

public final class ModelViewMapperFactory implements dagger.internal.Factory<ModelViewMapper> {
  public final javax.inject.Provider<UserViewMapper> userViewMapperProvider;
  public final javax.inject.Provider<FileViewMapper> fileViewMapperProvider;

  public ModelViewMapperFactory(javax.inject.Provider<UserViewMapper> userViewMapperProvider,
                                javax.inject.Provider<FileViewMapper> fileViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
    this.fileViewMapperProvider = fileViewMapperProvider;
  }

  @Override
  public ModelViewMapper get() {
    return newInstance(userViewMapperProvider.get(), fileViewMapperProvider.get());
  }

  public static ModelViewMapperFactory create(javax.inject.Provider<UserViewMapper> userViewMapperProvider,
                                              javax.inject.Provider<FileViewMapper> fileViewMapperProvider) {
    return new ModelViewMapperFactory(userViewMapperProvider, fileViewMapperProvider);
  }

  public static ModelViewMapper newInstance(UserViewMapper userViewMapper,
                                            FileViewMapper fileViewMapper) {
    return new ModelViewMapper(userViewMapper, fileViewMapper);
  }
}
