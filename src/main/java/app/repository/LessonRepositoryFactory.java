/*
 * Supplies StudentsRepository instances to Dagger from two providers.
 */
package app.repository;

import app.data.AnnouncementQueryDao;

import app.mapper.StudentMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonRepositoryFactory implements Factory {
    public final Provider apiProvider;
    public final Provider daoProvider;

    public LessonRepositoryFactory(Provider apiProvider, Provider daoProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
    }

    public static LessonRepositoryFactory create(Provider apiProvider, Provider daoProvider) {
        return new LessonRepositoryFactory(apiProvider, daoProvider);
    }

    public static StudentsRepository newInstance(AnnouncementQueryDao announcementQueryDao, StudentMapper studentMapper) {
        return new StudentsRepository(announcementQueryDao, studentMapper);
    }

    @Override
    public StudentsRepository get() {
        // The first provider is cast to AnnouncementQueryDao and the second to StudentMapper,
        // matching newInstance's parameter order whatever the fields are called; a provider of
        // another type fails with ClassCastException, and each call builds a new repository.
        return newInstance((AnnouncementQueryDao) this.apiProvider.get(), (StudentMapper) this.daoProvider.get());
    }
}
