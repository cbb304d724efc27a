/*
 * Builds mark rows that show a lesson's date and current mark, plus an arrow and the previous mark
 * when one is set. Tapping the mark can pop up a tooltip. TooltipViewHolder styles the mark from
 * its MarkStyle and attaches a click handler only when the built tooltip text is not empty. A tap
 * goes through onTooltipClick to showTooltip, which hands the text, placement and a TooltipType to
 * the injected TooltipDelegate.
 */
package app.ui.items;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.binding.UpdateMarkItemBinding;

import app.text.SpannableUtilsKt;

import app.ui.ViewUtils;

import model.ListItem2;

import ru.smolensk.teacher.R;

import app.ui.TooltipGravityDelegate;

import app.tooltip.TooltipDelegate;

import app.tooltip.TooltipType;

import app.base.TooltipView;

public final class TooltipItemDelegate
    extends AbsListItemAdapterDelegate<ListItem2.TooltipItem, ListItem2, TooltipItemDelegate.TooltipViewHolder>
    implements TooltipView {

  /**
   * This is consulted on every tap with the tapped row's view. Its isAbove answer becomes the
   * boolean passed to showTooltip.
   */
  public final TooltipGravityDelegate tooltipGravityDelegate;
  /**
   * This does the actual showing; the class implements TooltipView only by forwarding to it.
   */
  public final TooltipDelegate tooltipDelegate;

  public TooltipItemDelegate(TooltipDelegate tooltipDelegate,
      TooltipGravityDelegate tooltipGravityDelegate) {
    this.tooltipGravityDelegate = tooltipGravityDelegate;
    this.tooltipDelegate = tooltipDelegate;
  }

  public final class TooltipViewHolder extends RecyclerView.ViewHolder {

    public final UpdateMarkItemBinding binding;

    /**
     * Captured once at creation from the freshly inflated layout, before any bind changes the
     * color. It therefore holds the layout's own color list for rows that have no prev-mark style.
     */
    private final ColorStateList defaultPrevMarkColors;

    public TooltipViewHolder(UpdateMarkItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      this.defaultPrevMarkColors = binding.textPrevMark.getTextColors();
    }

    public final void bindTooltipItem(ListItem2.TooltipItem item) {
      View container = itemView;
      binding.textDate.setText(item.getDate());
      binding.textLesson.setText(item.getLesson());
      // Prev-mark text is written only when it is present; visibility further down hides the views
      // when there is no previous mark. Without a style the color goes back to the layout's, so a
      // recycled view does not keep the color from an earlier row.
      if (item.getPrevMark() != null) {
        binding.textPrevMark.setText(item.getPrevMark());
      }
      if (item.getPrevMarkStyle() != null) {
        binding.textPrevMark.setTextColor(
            ContextCompat.getColor(container.getContext(), item.getPrevMarkStyle().getColorRes()));
      } else {
        binding.textPrevMark.setTextColor(defaultPrevMarkColors);
      }

      TextView textMark = binding.textMark;
      textMark.setText(item.getMark());
      // Unlike the prev mark, the mark style is read without a null check, so every TooltipItem
      // must carry one. The color, background and icon all come from it.
      textMark.setTextColor(
          ContextCompat.getColor(textMark.getContext(), item.getMarkStyle().getColorRes()));
      textMark.setBackgroundResource(item.getMarkStyle().getBackgroundRes());

      // Title, subtitle and body are merged into one styled block. A zero-length result means
      // there is nothing to show on tap.
      SpannableStringBuilder text =
          SpannableUtilsKt.buildTitledBlock(item.getTooltipTitle(), item.getTooltipSubtitle(),
              item.getTooltipText());
      if (text.length() > 0) {
        textMark.setOnClickListener(
            view -> onTooltipClick(TooltipItemDelegate.this, this, text, item, container));
      } else {
        // Clearing the listener alone leaves the view clickable, because setting a listener made
        // it so. setClickable(false) stops a recycled row from still reacting to taps.
        textMark.setOnClickListener(null);
        textMark.setClickable(false);
      }

      textMark.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getMarkStyle().getIconRes(), 0);

      // getDimension returns pixels as a float, which is truncated here to int. Top and bottom
      // share margin_small, and the right side always gets margin_12dp.
      int padding = (int) textMark.getContext().getResources().getDimension(R.dimen.margin_small);
      int horizontalPadding =
          (int) textMark.getContext().getResources().getDimension(R.dimen.margin_12dp);
      // Left padding only when tooltip text is present
      int left = item.getTooltipText() == null || item.getTooltipText().length() == 0
          ? 0 : horizontalPadding;
      textMark.setPadding(left, padding, horizontalPadding, padding);

      // Show arrow and previous mark only when a previous mark is set
      boolean hasPrevMark = item.getPrevMark() != null;
      ViewUtils.setVisible(binding.imageArrow, hasPrevMark);
      ViewUtils.setVisible(binding.textPrevMark, hasPrevMark);
    }

    /**
     * Runs on a mark tap. The placement flag is computed at tap time from holder.itemView rather
     * than at bind time, and the tooltip type is mapped from the item's mark style.
     */
    public static final void onTooltipClick(TooltipItemDelegate tooltipItemDelegate,
        TooltipViewHolder holder, SpannableStringBuilder text, ListItem2.TooltipItem item,
        View container) {
      tooltipItemDelegate.showTooltip(
          container,
          text,
          tooltipItemDelegate.tooltipGravityDelegate.isAbove(holder.itemView),
          TooltipType.Companion.from(item.getMarkStyle()));
    }
  }

  @Override
  public void showTooltip(
      @NonNull View container,
      @NonNull SpannableStringBuilder text,
      boolean rtl,
      @NonNull TooltipType tooltipType) {
    tooltipDelegate.showTooltip(container, text, rtl, tooltipType);
  }

  @Override
  public boolean isForViewType(@NonNull ListItem2 item, @NonNull List<ListItem2> items,
      int position) {
    return item instanceof ListItem2.TooltipItem;
  }

  @Override
  public void onBindViewHolder(ListItem2.TooltipItem item, TooltipViewHolder viewHolder,
      List<Object> payloads) {
    viewHolder.bindTooltipItem(item);
  }

  @Override
  public TooltipViewHolder onCreateViewHolder(ViewGroup container) {
    UpdateMarkItemBinding binding =
        UpdateMarkItemBinding.inflate(LayoutInflater.from(container.getContext()), container,
            false);
    return new TooltipViewHolder(binding);
  }
}
