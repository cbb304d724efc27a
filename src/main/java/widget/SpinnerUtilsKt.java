/*
 * Static helpers that keep a spinner's state in step with its items.
 */
package widget;

import android.widget.Spinner;

/**
 * Spinner helpers of the screens with a student, period or week choice.
 */
public final class SpinnerUtilsKt {
    private SpinnerUtilsKt() {
    }

    /** A spinner with one item or none has nothing to choose: it is shown but can't be opened. */
    public static void applyItemCount(Spinner spinner, int count) {
        spinner.setEnabled(count > 1);
    }

    /** Selects the item at the position, if the spinner has it. */
    public static void setSelection(Spinner spinner, int position, boolean animate) {
        // Example: with 3 items, positions 0 to 2 are applied, while -1 or 3 leave the current
        // selection as it is.
        if (position >= 0 && position < spinner.getCount()) {
            spinner.setSelection(position, animate);
        }
    }
}
