package tooltip;

import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.marks.MarkStyle;

/**
 * Shows a mark's tooltip: its text in a popup above or below the mark, in the mark's colour; a tap
 * outside closes it.
 */
public final class TooltipDelegate {

    public final void showTooltip(View view, SpannableStringBuilder text, boolean above, TooltipType tooltipType) {
        TextView textView = new TextView(view.getContext());
        int padding = (int) (8 * view.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextColor(0xFFFFFFFF);
        textView.setBackgroundColor(ContextCompat.getColor(view.getContext(), MarkStyle.valueOf(tooltipType.name()).getColorRes()));
        PopupWindow popup = new PopupWindow(textView, -2, -2, true);
        popup.setOutsideTouchable(true);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup.showAsDropDown(view, 0, above ? -(view.getHeight() + textView.getMeasuredHeight()) : 0, Gravity.START);
    }
}
