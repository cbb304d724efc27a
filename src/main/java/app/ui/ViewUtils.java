/*
 * Static helpers that show, hide or fade views and inflate layouts into a parent. The $default
 * methods read a bit mask that swaps in defaults: bit 1 replaces the given duration with
 * FADE_DURATION, and bit 2 of inflate forces attachToRoot to false.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view helpers.
 */
public final class ViewUtils {
    public static final long FADE_DURATION = 300L;

    private ViewUtils() {
    }

    /** Shows the view, or hides it leaving no room. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the view, or hides it keeping its room. */
    public static void setDisplayed(View view, boolean displayed) {
        view.setVisibility(displayed ? View.VISIBLE : View.INVISIBLE);
    }

    public static void fadeIn(View view, long duration) {
        // Alpha is reset first so the fade always starts from transparent, even when the view is
        // already shown or was left at zero by fadeOut.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration);
    }

    public static void fadeIn$default(View view, long duration, int defaults, Object marker) {
        fadeIn(view, (defaults & 1) != 0 ? FADE_DURATION : duration);
    }

    public static void fadeOut(View view, long duration) {
        // The view keeps its room while it fades and turns GONE only when the animation ends; its
        // alpha stays at zero afterwards.
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> view.setVisibility(View.GONE));
    }

    public static void fadeOut$default(View view, long duration, int defaults, Object marker) {
        fadeOut(view, (defaults & 1) != 0 ? FADE_DURATION : duration);
    }

    /** Inflates the layout into the parent; attachToRoot defaults to false. */
    public static View inflate(ViewGroup parent, int layout, boolean attachToRoot, int defaults, Object marker) {
        // Example: defaults 2 inflates without attaching, whatever attachToRoot says.
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, (defaults & 2) == 0 && attachToRoot);
    }
}
