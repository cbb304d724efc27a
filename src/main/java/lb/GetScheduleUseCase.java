package lb;

import app.api.CollectionService;
import app.journal.model.DataWithException;

import io.reactivex.Observable;

/**
 * Loads the teacher's schedule of the days given ("start-end", getscheduleteacher): the server's,
 * or the kept one together with the error when the server can't be reached.
 */
public final class GetScheduleUseCase {
    public final CollectionService repository;

    public GetScheduleUseCase(CollectionService repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public final Observable<DataWithException> execute(ScheduleRequest request) {
        // The days string goes to the service unchanged; this class does not check its format.
        return repository.getSchedule(request.getDays()).toObservable();
    }

    public static final class ScheduleRequest {
        public final String days;

        public ScheduleRequest(String days) {
            this.days = days;
        }

        public final String getDays() {
            return days;
        }
    }
}
