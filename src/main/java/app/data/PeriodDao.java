package app.data;

import java.util.List;

/**
 * Read and write access to stored periods; reads are handed back as reactive values.
 */
public interface PeriodDao {

    void insert(List periods);

    io.reactivex.u_2 getAll();

    io.reactivex.u_2 getByName(String name);

    void clear();
}
