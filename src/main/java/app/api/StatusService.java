package app.api;

import io.reactivex.Single;

public interface StatusService {
    /**
     * Emits one final-grades value per subscription.
     */
    Single getFinalGrades();
}
