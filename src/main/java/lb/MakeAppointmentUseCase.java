/*
 * Sends the current student id from settings and the requested register id to the collection
 * service, and returns its appointment result as a Single.
 */
package lb;

import app.api.CollectionService;
import app.api.SettingsStorage;
import app.journal.model.AppointmentEntity;

import io.reactivex.Single;

/**
 * Signs the student kept in the settings up for an extra lesson, or off it when signed up already
 * (postscheduleextday).
 */
public final class MakeAppointmentUseCase {
    public final CollectionService repository;
    public final SettingsStorage settings;

    public MakeAppointmentUseCase(CollectionService repository, SettingsStorage settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @SuppressWarnings("unchecked")
    public final Single<AppointmentEntity> execute(AppointmentRequest request) {
        // The student id is read when execute is called, not when the Single is subscribed, so a
        // change between the two is not seen.
        return repository.makeAppointment(settings.getStudentId(), request.getRegisterId());
    }

    public static final class AppointmentRequest {
        public final String registerId;

        public AppointmentRequest(String registerId) {
            this.registerId = registerId;
        }

        public final String getRegisterId() {
            return registerId;
        }
    }
}
