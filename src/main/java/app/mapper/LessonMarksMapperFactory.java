/*
 * Supplies LessonMarksMapper instances for dependency injection. create hands out one shared
 * factory from the nested holder, and get makes a new mapper on each call, since the mapper takes
 * no dependencies.
 */
package app.mapper;

import dagger.internal.Factory;

public final class LessonMarksMapperFactory implements Factory<LessonMarksMapper> {

    public static abstract class LessonMarksMapperInstanceHolder {

        public static final LessonMarksMapperFactory INSTANCE = new LessonMarksMapperFactory();

        public static LessonMarksMapperFactory getInstance() {
            return INSTANCE;
        }

    }

    @Override
    public LessonMarksMapper get() {
        return newInstance();
    }

    public static LessonMarksMapperFactory create() {
        return LessonMarksMapperInstanceHolder.getInstance();
    }

    public static LessonMarksMapper newInstance() {
        return new LessonMarksMapper();
    }

}
