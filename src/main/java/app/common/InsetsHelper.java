package app.common;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsAnimation;

import p0.w0_2;
import se.Intrinsics;

public abstract class InsetsHelper {
    public static final void installInsetsCallback(Window window, View view, WindowInsetsAnimation.Callback interceptor) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        w0_2.a(window, false);
        view.setWindowInsetsAnimationCallback(interceptor);
    }
}
