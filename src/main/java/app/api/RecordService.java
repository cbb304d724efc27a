/*
 * Declares one search operation that takes a raw string and returns a Single.
 */
package app.api;

import io.reactivex.Single;

public interface RecordService {
    Single searchSchools(String searchString);
}
