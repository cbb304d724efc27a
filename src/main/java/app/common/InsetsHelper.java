/*
 * Stops the window from fitting content inside the system bars, so the views receive the insets
 * themselves. It then attaches the given animation callback to view so it can react to keyboard
 * animations.
 */
package app.common;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsAnimation;

import androidx.core.view.WindowCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class InsetsHelper {
    public static final void installInsetsCallback(Window window, View view, WindowInsetsAnimation.Callback interceptor) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        WindowCompat.setDecorFitsSystemWindows(window, false);
        view.setWindowInsetsAnimationCallback(interceptor);
    }
}
