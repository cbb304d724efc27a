/*
 * Declares bulk insert, a one-shot read of all, and clearing for final-grade records.
 */
package app.data;

import app.db.model.FinalGradesDbModel;

import io.reactivex.Single;

import java.util.List;

public interface FinalGradesDao {
  void insertAll(final List<FinalGradesDbModel> data);

  Single<List<FinalGradesDbModel>> observeAll();

  void clear();
}
