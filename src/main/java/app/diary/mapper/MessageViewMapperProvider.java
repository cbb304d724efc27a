/*
 * Dagger factory that, on each get call, takes a UserViewMapper and a FileViewMapper from its
 * providers and builds a new MessageViewMapper from them.
 */
package app.diary.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewMapperProvider implements Factory<MessageViewMapper> {
  public final Provider<UserViewMapper> userViewMapperProvider;

  public final Provider<FileViewMapper> fileViewMapperProvider;

  public MessageViewMapperProvider(Provider<UserViewMapper> userViewMapperProvider,
      Provider<FileViewMapper> fileViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
    this.fileViewMapperProvider = fileViewMapperProvider;
  }

  @Override
  public MessageViewMapper get() {
    // Both providers are read on every call, and this class keeps no mapper, so each get returns a
    // separate instance.
    return provideMessageViewMapper(userViewMapperProvider.get(), fileViewMapperProvider.get());
  }

  /**
   * create only stores the providers; provideMessageViewMapper builds a mapper directly from
   * instances that are already resolved.
   */
  public static MessageViewMapperProvider create(Provider<UserViewMapper> userViewMapperProvider,
      Provider<FileViewMapper> fileViewMapperProvider) {
    return new MessageViewMapperProvider(userViewMapperProvider, fileViewMapperProvider);
  }

  public static MessageViewMapper provideMessageViewMapper(UserViewMapper userViewMapper,
      FileViewMapper fileViewMapper) {
    return new MessageViewMapper(userViewMapper, fileViewMapper);
  }
}
