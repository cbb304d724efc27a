/*
 * Declares reading every stored ad row and deleting all of them.
 */
package app.data;

import java.util.List;

public interface AdDao {

    List getAll();

    void clear();
}
