/*
 * Contract for showing a styled tooltip anchored to a view, where the flag chooses above or below
 * and the type selects the tooltip's kind.
 */
package app.base;

import android.text.SpannableStringBuilder;
import android.view.View;

import app.tooltip.TooltipType;

/** A list that shows a mark's tooltip above or below its view. */
public interface TooltipView {
    void showTooltip(View view, SpannableStringBuilder text, boolean above, TooltipType tooltipType);
}
