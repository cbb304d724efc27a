/*
 * Declares inserting a journal info record and clearing all stored records.
 */
package app.data;

import app.db.model.JournalInfoDbModel;

public interface JournalInfoDao {
    void insert(JournalInfoDbModel journalInfo);

    void clear();
}
