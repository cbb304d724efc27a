/*
 * Events a view reports: page selection, refresh, dismissal, and click, long click or swipe on an
 * item position.
 */
package app.callbacks;

public interface ViewCallbacks {

    void onPageSelected(int position);

    void onRefresh();

    void onItemClick(int position);

    void onItemLongClick(int position);

    void onItemSwipe(int position);

    void onDismiss();
}
