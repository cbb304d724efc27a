/*
 * Declares storage operations for announcements: single and bulk insert, full and by-name reads,
 * and clearing.
 */
package app.data;

import app.db.model.Announcement;

import java.util.List;

public interface ItemDao {

    void insertOne(Announcement announcement);

    void insertAll(List models);

    List getAll();

    Announcement getByName(String name);

    io.reactivex.Single observeByName(String name);

    void clear();
}
