/*
 * Declares lookup by user id, insert and clearing of profile rows.
 */
package app.data;

import app.db.model.ProfileUserInfoDbModel;

public interface ProfileDao {

    ProfileUserInfoDbModel getByUserId(String id);

    void insert(ProfileUserInfoDbModel model);

    void clear();
}
