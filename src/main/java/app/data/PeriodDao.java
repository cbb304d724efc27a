/*
 * Declares bulk insert, Rx reads of all or one period, and clearing.
 */
package app.data;

import java.util.List;

public interface PeriodDao {

    void insert(List periods);

    io.reactivex.Single getAll();

    io.reactivex.Single getByName(String name);

    void clear();
}
