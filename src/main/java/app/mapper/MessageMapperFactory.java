/*
 * Builds MessageMapper instances for dependency injection from two providers. Each get call asks
 * both providers for their current instances and creates a new mapper with them, so whether those
 * dependencies are shared depends on how the providers are bound.
 */
package app.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageMapperFactory implements Factory<MessageMapper> {
    public final Provider<UserMapper> userMapperProvider;
    public final Provider<FileMapper> fileMapperProvider;

    public MessageMapperFactory(Provider<UserMapper> userMapperProvider, Provider<FileMapper> fileMapperProvider) {
        this.userMapperProvider = userMapperProvider;
        this.fileMapperProvider = fileMapperProvider;
    }

    @Override
    public MessageMapper get() {
        return newInstance((UserMapper) this.userMapperProvider.get(), (FileMapper) this.fileMapperProvider.get());
    }

    /**
     * Returns a new factory on each call.
     */
    public static MessageMapperFactory create(Provider<UserMapper> userMapperProvider, Provider<FileMapper> fileMapperProvider) {
        return new MessageMapperFactory(userMapperProvider, fileMapperProvider);
    }

    public static MessageMapper newInstance(UserMapper userMapper, FileMapper fileMapper) {
        return new MessageMapper(userMapper, fileMapper);
    }
}
