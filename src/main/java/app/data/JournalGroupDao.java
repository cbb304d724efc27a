/*
 * Declares bulk insert, fetch-all as an Rx Single, and clear for journal groups.
 */
package app.data;

import app.db.model.JournalGroupDbModel;
import io.reactivex.Single;

import java.util.List;

public interface JournalGroupDao {
    void insertAll(List<JournalGroupDbModel> groups);

    Single<List<JournalGroupDbModel>> getAll();

    void clear();
}
