/*
 * Builds a fresh TextView and PopupWindow on every call and anchors the popup to the given view,
 * either on its top edge or under its bottom edge. Nothing is kept between calls.
 */
package app.tooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Shows a mark's tooltip: its text in a popup above or below the mark, in the mark's colour; a tap
 * outside closes it.
 */
public final class TooltipDelegate {
    public final Context context;

    public TooltipDelegate(Context context) {
        this.context = context;
    }

    public final void showTooltip(View view, CharSequence text, boolean above, TooltipType tooltipType) {
        TextView textView = new TextView(context);
        // 8 dp converted to pixels: a density of 2.0 gives 16 px on each side.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setBackgroundColor(ContextCompat.getColor(context, tooltipType.colorRes));
        // -2 is WRAP_CONTENT for width and height. focusable true lets the popup take touches, so
        // an outside tap can dismiss it.
        PopupWindow popup = new PopupWindow(textView, -2, -2, true);
        popup.setOutsideTouchable(true);
        // Measured before showing so its height is known for the offset; UNSPECIFIED lets it take
        // its natural size.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Above moves the popup up by the anchor's height plus its own. With a 40 px anchor and a
        // 60 px tooltip this gives -100, so the tooltip's bottom meets the anchor's top.
        int yOffset = above ? -(view.getHeight() + textView.getMeasuredHeight()) : 0;
        popup.showAsDropDown(view, 0, yOffset, Gravity.START);
    }
}
