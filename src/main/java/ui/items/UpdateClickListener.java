/*
 * A single callback with no arguments; the implementer decides what the retry does.
 */
package ui.items;

/** Told when the retry row of a list is tapped. */
public interface UpdateClickListener {
    void onUpdateClicked();
}
