package views;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A pager's page callback that hands the page selected to a function.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Function1 onPageSelected;

    /** The first two callbacks (page scrolled, scroll state changed) are left out by the mask 3. */
    public PageChangeCallback(Object onPageScrolled, Object onPageScrollStateChanged, Function1 onPageSelected, int mask, DefaultConstructorMarker marker) {
        this.onPageSelected = onPageSelected;
    }

    @Override
    public void onPageSelected(int position) {
        onPageSelected.invoke(position);
    }
}
