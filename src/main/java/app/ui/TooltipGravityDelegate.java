/*
 * Chooses tooltip placement from a view's on-screen top edge.
 */
package app.ui;

import android.view.View;

/** Puts a tooltip above a view in the lower half of the screen, below one in the upper half. */
public final class TooltipGravityDelegate {

    public final boolean isAbove(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The top edge is compared with half the display height: on a 2000 px screen, a view at y
        // 1200 gives true.
        return location[1] > view.getResources().getDisplayMetrics().heightPixels / 2;
    }
}
