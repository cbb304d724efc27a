package common;

import android.text.SpannableStringBuilder;
import android.view.View;

import tooltip.TooltipType;

/** A list that shows a mark's tooltip above or below its view. */
public interface TooltipHost {
    void showTooltip(View view, SpannableStringBuilder text, boolean above, TooltipType tooltipType);
}
