package views;

import android.widget.Spinner;

/**
 * Spinner helpers.
 */
public final class SpinnerUtilsKt {

    public static final void setSelection(Spinner spinner, int position, boolean animate) {
        spinner.setSelection(position, animate);
    }
}
