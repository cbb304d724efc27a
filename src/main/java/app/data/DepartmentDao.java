/*
 * Department storage contract: a bulk insert, a deferred read of all rows, and a wipe of the
 * table.
 */
package app.data;

import app.db.model.Department;

import io.reactivex.Single;

import java.util.List;

/**
 * Stores and reads the departments of the journal list.
 */
public interface DepartmentDao {
  void insertAll(final List<Department> departments);

  Single<List<Department>> getAll();

  void clear();
}
