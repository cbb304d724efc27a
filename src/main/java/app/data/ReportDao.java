/*
 * Declares querying journal data by student and report id, single inserts, and clearing.
 */
package app.data;

import app.db.model.JournalDataDbModel;

import io.reactivex.Single;

import java.util.List;

public interface ReportDao {
  Single<List<JournalDataDbModel>> query(final String studentId, final String reportId);

  void insert(final JournalDataDbModel model);

  void clear();
}
