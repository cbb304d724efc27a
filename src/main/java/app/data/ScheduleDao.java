/*
 * Schedule storage contract: a bulk insert, a direct and a deferred read of all days, and a wipe.
 */
package app.data;

import app.db.model.ScheduleDbModel;

import io.reactivex.Single;

import java.util.List;

/**
 * Stores and reads the days of the schedule.
 */
public interface ScheduleDao {
  void insertAll(final List<ScheduleDbModel> days);

  List<ScheduleDbModel> getAll();

  Single<List<ScheduleDbModel>> observeAll();

  void clear();
}
