/*
 * Declares profile-related Single reads, two of them keyed by student id, and one Completable
 * refresh.
 */
package app.api;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface HistoryService {
    Single getExtraMenuItems(String studentId);

    Single getVendor();

    Single getProfile();

    Single getProfileUserInfo(String studentId);

    Completable refreshProfile();
}
