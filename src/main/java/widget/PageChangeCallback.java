/*
 * Adapts ViewPager2's page-change callback to three Kotlin function values. Each override forwards
 * one int to its function when that function is set and does nothing when it is null. Of a scroll
 * event only the page position is passed on; the offset and its pixel size are dropped.
 */
package widget;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A pager's page callback made of functions: the scroll state and the page selected.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Function1<Integer, ?> onScrollStateChanged;
    public final Function1<Integer, ?> onScrolled;
    public final Function1<Integer, ?> onSelected;

    /** Kotlin's default-argument form: bits 1 and 2 leave the first two functions out. */
    public PageChangeCallback(Function1<Integer, ?> onScrollStateChanged, Function1<Integer, ?> onScrolled,
            Function1<Integer, ?> onSelected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 clears both, so only selections are reported, while mask 0 keeps all
        // three as given. onSelected is never cleared here, but a null one is still skipped.
        this.onScrollStateChanged = (mask & 1) != 0 ? null : onScrollStateChanged;
        this.onScrolled = (mask & 2) != 0 ? null : onScrolled;
        this.onSelected = onSelected;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onScrollStateChanged != null) {
            onScrollStateChanged.invoke(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onScrolled != null) {
            onScrolled.invoke(position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (onSelected != null) {
            onSelected.invoke(position);
        }
    }
}
