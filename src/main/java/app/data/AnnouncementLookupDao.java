/*
 * Diary storage contract: a bulk insert, a deferred read of one student's diary days, and a wipe.
 */
package app.data;

import app.db.model.DiaryDbModel;

import io.reactivex.Single;

import java.util.List;

/**
 * Stores and reads the diary days of a student.
 */
public interface AnnouncementLookupDao {
  void insertAll(final List<DiaryDbModel> diary);

  Single<List<DiaryDbModel>> observeById(final String studentId);

  void clear();
}
