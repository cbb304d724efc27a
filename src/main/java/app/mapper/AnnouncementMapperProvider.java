/*
 * Injection factory for AnnouncementMapper: each get() pulls a UserMapper and a FileMapper from
 * the two providers and builds a new mapper from them. The providers are stored as given, and
 * their results are cast to the expected types when get() runs.
 */
package app.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementMapperProvider implements Factory {
    public final Provider userMapperProvider;
    public final Provider fileMapperProvider;

    @Override
    public AnnouncementMapper get() {
        // A new AnnouncementMapper is built on every call; whether the two mappers are shared
        // depends on the providers.
        return createAnnouncementMapper((UserMapper) userMapperProvider.get(), (FileMapper) fileMapperProvider.get());
    }

    public static AnnouncementMapper createAnnouncementMapper(UserMapper userMapper, FileMapper fileMapper) {
        return new AnnouncementMapper(userMapper, fileMapper);
    }

    /**
     * Static entry point that wraps the two providers without calling them.
     */
    public static AnnouncementMapperProvider create(Provider userMapperProvider, Provider fileMapperProvider) {
        return new AnnouncementMapperProvider(userMapperProvider, fileMapperProvider);
    }

    public AnnouncementMapperProvider(Provider userMapperProvider, Provider fileMapperProvider) {
        this.userMapperProvider = userMapperProvider;
        this.fileMapperProvider = fileMapperProvider;
    }
}
