/*
 * Declares reading one targeting record and clearing all of them.
 */
package app.data;

import app.db.model.TargetingDbModel;

public interface TargetingDao {
  TargetingDbModel get();

  void clear();
}
