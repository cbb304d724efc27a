package app.diary.mapper;

/**
 * Builds a fresh ModelViewMapper on each get(), pulling both mappers from their providers at call
 * time.
 */
public final class ModelViewMapperFactory implements de.c_2<ModelViewMapper> {
  public final ee.a_2<UserViewMapper> userViewMapperProvider;
  public final ee.a_2<FileViewMapper> fileViewMapperProvider;

  public ModelViewMapperFactory(ee.a_2<UserViewMapper> userViewMapperProvider,
                                ee.a_2<FileViewMapper> fileViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
    this.fileViewMapperProvider = fileViewMapperProvider;
  }

  @Override
  public ModelViewMapper get() {
    // Providers are queried on every call, so each mapper instance gets whatever they return then.
    return newInstance(userViewMapperProvider.get(), fileViewMapperProvider.get());
  }

  public static ModelViewMapperFactory create(ee.a_2<UserViewMapper> userViewMapperProvider,
                                              ee.a_2<FileViewMapper> fileViewMapperProvider) {
    return new ModelViewMapperFactory(userViewMapperProvider, fileViewMapperProvider);
  }

  public static ModelViewMapper newInstance(UserViewMapper userViewMapper,
                                            FileViewMapper fileViewMapper) {
    return new ModelViewMapper(userViewMapper, fileViewMapper);
  }
}
