/*
 * Declares bulk insert, a query of all rows, and clearing for journal records.
 */
package app.data;

import app.db.model.JournalDbModel;

import java.util.List;

public interface JournalDao2 {
    void insert(List<JournalDbModel> journals);

    io.reactivex.Single observeAll();

    void clear();
}
