/*
 * Declares two Single-returning operations that take all their arguments as plain strings.
 */
package app.api;

import io.reactivex.Single;

public interface CollectionService {
    Single getSchedule(String days);

    Single makeAppointment(String studentId, String registerId);
}
