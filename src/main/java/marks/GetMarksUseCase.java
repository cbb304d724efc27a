/*
 * Returns the marks of the student kept in settings for one period, as a raw Single from the
 * account service.
 */
package marks;

import app.api.AccountService;
import app.api.SettingsStorage;

import io.reactivex.Single;

/**
 * The kept student's marks of one period (its days, as its page names them): getmarks through
 * MarksRepository, or the marks it keeps when the server can't be reached.
 */
public final class GetMarksUseCase {
    public final AccountService marksRepository;
    public final SettingsStorage localStateRepository;

    public GetMarksUseCase(AccountService marksRepository, SettingsStorage localStateRepository) {
        this.marksRepository = marksRepository;
        this.localStateRepository = localStateRepository;
    }

    public final Single execute(Params params) {
        // Single.defer reads the student id and calls getMarks at subscription time, so each
        // subscription, a retry included, uses the id that is current then.
        return Single.defer(() -> marksRepository.getMarks(localStateRepository.getStudentId(), params.periodName));
    }

    public static final class Params {
        public final String periodName;

        public Params(String periodName) {
            this.periodName = periodName;
        }
    }
}
