/*
 * Dagger factory for AttachmentViewMapper. On each get call it takes a UserViewMapper from the
 * injected provider and builds a new mapper with it.
 */
package app.diary.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentViewMapperProvider implements Factory<AttachmentViewMapper> {
  public final Provider<UserViewMapper> userViewMapperProvider;

  public AttachmentViewMapperProvider(Provider<UserViewMapper> userViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
  }

  @Override
  public AttachmentViewMapper get() {
    // The provider is read on every call and no mapper is kept in this class, so each call returns
    // a separate mapper.
    return provideAttachmentViewMapper(userViewMapperProvider.get());
  }

  public static AttachmentViewMapperProvider create(
      Provider<UserViewMapper> userViewMapperProvider) {
    return new AttachmentViewMapperProvider(userViewMapperProvider);
  }

  public static AttachmentViewMapper provideAttachmentViewMapper(
      UserViewMapper userViewMapper) {
    return new AttachmentViewMapper(userViewMapper);
  }
}
