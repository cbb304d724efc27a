/*
 * Supplies JournalsMapper instances for dependency injection; create returns one shared factory
 * kept by the nested holder class, while every get call builds a new mapper.
 */
package app.mapper;

import dagger.internal.Factory;

public final class JournalsMapperFactory implements Factory<JournalsMapper> {

    public static abstract class JournalsMapperInstanceHolder {

        /**
         * Created once, when the holder class is first used.
         */
        public static final JournalsMapperFactory INSTANCE = new JournalsMapperFactory();

        public static JournalsMapperFactory getInstance() {
            return INSTANCE;
        }

    }

    @Override
    public JournalsMapper get() {
        return newInstance();
    }

    public static JournalsMapperFactory create() {
        return JournalsMapperInstanceHolder.getInstance();
    }

    public static JournalsMapper newInstance() {
        return new JournalsMapper();
    }

}
