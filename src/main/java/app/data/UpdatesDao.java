/*
 * Declares storing, synchronous reading, one-shot observing, and clearing of per-student update
 * records.
 */
package app.data;

import app.db.model.UpdatesDbModel;

import io.reactivex.Single;

public interface UpdatesDao {
  void insert(final UpdatesDbModel model);

  UpdatesDbModel get(final String studentId);

  Single<UpdatesDbModel> observe(final String studentId);

  void clear();
}
