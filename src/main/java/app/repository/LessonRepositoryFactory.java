package app.repository;

import app.data.AnnouncementQueryDao;

import app.mapper.StudentMapper;

import de.c_2;

import ee.a_2;

/**
 * Builds a StudentsRepository from two providers.
 */
public final class LessonRepositoryFactory implements c_2 {
    public final a_2 apiProvider;
    public final a_2 daoProvider;

    public LessonRepositoryFactory(a_2 apiProvider, a_2 daoProvider) {
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
    }

    public static LessonRepositoryFactory create(a_2 apiProvider, a_2 daoProvider) {
        return new LessonRepositoryFactory(apiProvider, daoProvider);
    }

    public static StudentsRepository newInstance(AnnouncementQueryDao announcementQueryDao, StudentMapper studentMapper) {
        return new StudentsRepository(announcementQueryDao, studentMapper);
    }

    @Override
    public StudentsRepository get() {
        // The provider held in apiProvider must yield an AnnouncementQueryDao and daoProvider a
        // StudentMapper; the casts fail at runtime otherwise.
        return newInstance((AnnouncementQueryDao) this.apiProvider.get(), (StudentMapper) this.daoProvider.get());
    }
}
