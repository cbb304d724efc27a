/*
 * Declares bulk insert, read-all as an Rx Single, and clearing of user groups.
 */
package app.data;

import app.db.model.UserGroupDbModel;
import io.reactivex.Single;

import java.util.List;

public interface UserGroupDao {
    void insertAll(List<UserGroupDbModel> userGroups);

    Single<List<UserGroupDbModel>> getAll();


    void clear();
}
