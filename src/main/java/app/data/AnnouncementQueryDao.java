/*
 * Student storage contract: a bulk insert, a direct lookup by id, a Flowable of all students, and
 * a wipe.
 */
package app.data;

import app.db.model.StudentDbModel;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Stores, finds and watches the students.
 */
public interface AnnouncementQueryDao {
  void insertAll(final List<StudentDbModel> entity);

  StudentDbModel findById(final String id);

  Flowable<List<StudentDbModel>> observeAll();

  void clear();
}
