/*
 * Plain holder of the four ints that place a receiver; nothing checks their ranges, so -1 and any
 * other value are stored as given.
 */
package app.views;

/**
 * Where a receiver stands in the receivers list: its group, its place among the group's users,
 * its place in its subgroup and the subgroup (-1 where it has none).
 */
public final class UserIndex {
    public final int groupIndex;
    public final int userPosition;
    public final int subgroupUserPosition;
    public final int subgroupIndex;

    /**
     * The order is group index, user position, subgroup user position, then subgroup index last.
     */
    public UserIndex(int groupIndex, int userPosition, int subgroupUserPosition, int subgroupIndex) {
        this.groupIndex = groupIndex;
        this.userPosition = userPosition;
        this.subgroupUserPosition = subgroupUserPosition;
        this.subgroupIndex = subgroupIndex;
    }
}
