/*
 * Maps each row kind of the receivers list to the int used as its RecyclerView view type: 0 group,
 * 1 subgroup, 2 user.
 */
package model;

/**
 * The three kinds of rows of the receivers list, each with its view type.
 */
public enum ItemType {
    GROUP(0),
    SUBGROUP(1),
    USER(2);

    public final int viewType;

    ItemType(int viewType) {
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}
