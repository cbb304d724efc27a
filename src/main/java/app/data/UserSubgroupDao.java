/*
 * Declares one operation that removes every stored user subgroup record.
 */
package app.data;

public interface UserSubgroupDao {

    void clear();

}
