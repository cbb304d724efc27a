package app.data;

import app.db.model.ModeDbModel;

import java.util.List;

/**
 * DAO contract for stored journal modes.
 */
public interface JournalModeDao {
    void insert(List<ModeDbModel> journals);

    io.reactivex.u_2 observeAll();

    void clear();
}
