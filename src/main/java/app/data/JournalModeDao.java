/*
 * Declares bulk insert, a query of all rows, and clearing for journal modes.
 */
package app.data;

import model.JournalModeDbModel;

import java.util.List;

public interface JournalModeDao {
    void insert(List<JournalModeDbModel> journals);

    io.reactivex.Single observeAll();

    void clear();
}
