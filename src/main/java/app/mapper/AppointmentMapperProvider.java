/*
 * Injection factory for AppointmentMapper with no dependencies. create() always returns the single
 * shared factory held by the nested holder, while each get() builds a new mapper.
 */
package app.mapper;

import dagger.internal.Factory;

public final class AppointmentMapperProvider implements Factory {
    public abstract static class AppointmentMapperHolder {
        /**
         * Created when the holder class is first used, that is, on the first create() call.
         */
        public static final AppointmentMapperProvider INSTANCE = new AppointmentMapperProvider();

        public static AppointmentMapperProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public AppointmentMapper get() {
        return createAppointmentMapper();
    }

    public static AppointmentMapper createAppointmentMapper() {
        return new AppointmentMapper();
    }

    public static AppointmentMapperProvider create() {
        return AppointmentMapperHolder.getInstance();
    }
}
