/*
 * One static helper with no state.
 */
package utils;

import android.content.res.Resources;

/**
 * Turns density-independent pixels into the screen's pixels.
 */
public final class DimensionUtils {

    public static int dpToPx(int dp) {
        // Uses the system's display density, not a context's. For example, 10 dp at density 2.625
        // gives 26.25, which rounds to 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
