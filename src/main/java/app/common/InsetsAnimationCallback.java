/*
 * Moves a root view up while the on-screen keyboard animates, so a given field stays visible above
 * it. onPrepare measures how much room the field already has below it, and onStart records the
 * keyboard's bottom inset. onProgress shifts the root by the part of the keyboard height that
 * exceeds that room at the current fraction. onEnd stores the final inset so the next animation
 * can tell showing from hiding. The float fields are shared across these callbacks and only make
 * sense in that order.
 */
package app.common;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.Iterator;
import java.util.List;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import utils.DimensionUtils;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final View rootView;
    public final View observedView;
    public final int extraOffset;
    public float keyboardOffset;
    public float imeBottom;
    public float lastImeBottom;

    public InsetsAnimationCallback(View rootView, View observedField, int extraOffset) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not passed on to child views.
        super(0);
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(observedField, "observedField");
        this.rootView = rootView;
        this.observedView = observedField;
        this.extraOffset = extraOffset;
    }

    public InsetsAnimationCallback(View rootView, View observedField, int extraOffset, int mask, DefaultConstructorMarker marker) {
        // Kotlin-style default-argument constructor: bit 4 of mask replaces extraOffset with 16 dp
        // converted to pixels.
        this(rootView, observedField, (mask & 4) != 0 ? DimensionUtils.dpToPx(16) : extraOffset);
    }

    public final boolean isShowing() {
        // The keyboard counts as showing when the inset taken at this animation's start exceeds
        // the one saved at the end of the previous animation.
        return this.lastImeBottom < this.imeBottom;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Measures the space between the field's bottom and the root's bottom, clamped to zero.
        // Only that much keyboard can appear before the field would be covered.
        this.keyboardOffset = (float) this.rootView.getBottom() - (float) this.observedView.getBottom();
        if (this.keyboardOffset < 0.0F) {
            this.keyboardOffset = 0.0F;
        }
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List animations) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(animations, "animations");
        Iterator iterator = animations.iterator();

        // first running animation that involves the keyboard insets
        WindowInsetsAnimation imeAnimation = null;
        while (iterator.hasNext()) {
            WindowInsetsAnimation candidate = (WindowInsetsAnimation) iterator.next();
            if ((candidate.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                imeAnimation = candidate;
                break;
            }
        }

        if (imeAnimation == null) {
            return insets;
        } else {
            float translateDown_stillHidden;
            if (this.isShowing()) {
                // Example: keyboardOffset 100, imeBottom 800, extraOffset 48 and fraction 0.5 give
                // 100 − (400 + 48) = −348, so the root moves up 348 px. While the result is still
                // positive, the keyboard has not reached the field and the root stays at 0.
                translateDown_stillHidden = this.imeBottom * imeAnimation.getInterpolatedFraction() + (float) this.extraOffset;
                float translateDown = this.keyboardOffset - translateDown_stillHidden;
                if (translateDown < 0.0F) {
                    this.rootView.setTranslationY(translateDown);
                    return insets;
                }
            } else {
                // When hiding, the remaining keyboard height shrinks from lastImeBottom to 0, and
                // extraOffset is not applied. At fraction 1 the value equals keyboardOffset, so
                // the root always ends back at translation 0.
                translateDown_stillHidden = this.lastImeBottom * (1.0F - imeAnimation.getInterpolatedFraction());
                float translateUp = this.keyboardOffset - translateDown_stillHidden;
                if (translateUp <= 0.0F) {
                    this.rootView.setTranslationY(translateUp);
                    return insets;
                }
            }

            this.rootView.setTranslationY(0.0F);
            return insets;
        }
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        // Read from the root's current window insets rather than from bounds.
        this.imeBottom = (float) this.rootView.getRootWindowInsets().getInsets(WindowInsetsCompat.Type.ime()).bottom;
        return bounds;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onEnd(animation);
        // Copied only at the end, so during an animation lastImeBottom still holds the previous
        // resting inset.
        this.lastImeBottom = this.imeBottom;
    }
}
