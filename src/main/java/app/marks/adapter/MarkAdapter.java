/*
 * Displays a list of lesson marks in a RecyclerView, one TextView per LessonViewModel, styled by
 * the mark's type. Items live in RecyclerItemsDelegate and are reached only through getItems and
 * setItems, which pass the single entry in delegatedProperties. Binding runs from onBindViewHolder
 * to bindItem to MarkViewHolder.bind, which reads the current list at the given position. A mark
 * whose title block is non-empty gets a click listener that asks TooltipGravityDelegate where to
 * place the tooltip, then hands it to TooltipDelegate through this adapter's showTooltip.
 */
package app.marks.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.TooltipView;
import app.binding.ItemDiaryMarkBinding;
import app.common.NumberFormatting;
import app.groups.RecyclerItemsDelegate;
import app.marks.view.LessonViewModel;
import app.text.SpannableUtilsKt;
import app.tooltip.TooltipDelegate;
import app.tooltip.TooltipType;
import app.ui.TooltipGravityDelegate;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MarkAdapter extends RecyclerView.Adapter<MarkAdapter.MarkViewHolder> implements TooltipView {

    // Property metadata passed to the items delegate
    public static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(MarkAdapter.class, "items", "getItems()Ljava/util/List;", 0))};

    public final TooltipGravityDelegate tooltipGravityDelegate;
    public final TooltipDelegate tooltipDelegate;
    public final RecyclerItemsDelegate itemsDelegate;

    public MarkAdapter(TooltipDelegate tooltipDelegate, TooltipGravityDelegate tooltipGravityDelegate) {
        super();
        this.tooltipDelegate = tooltipDelegate;
        this.tooltipGravityDelegate = tooltipGravityDelegate;
        // Built with a reference to this adapter; the adapter keeps no list of its own, only what
        // this delegate returns.
        this.itemsDelegate = new RecyclerItemsDelegate(this);
    }

    /**
     * Static accessor through which the holder's click handler reads the enclosing adapter's
     * gravity delegate.
     */
    public static final TooltipGravityDelegate access$getTooltipGravityDelegate$p(MarkAdapter adapter) {
        return adapter.tooltipGravityDelegate;
    }

    /**
     * The cast is unchecked, so a list holding another element type fails only when bindItem casts
     * an element to LessonViewModel.
     */
    public final List<LessonViewModel> getItems() {
        RecyclerItemsDelegate recyclerItemsDelegate = this.itemsDelegate;
        return (List<LessonViewModel>) recyclerItemsDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Stores the list through the delegate; any refresh of the RecyclerView after this is left to
     * RecyclerItemsDelegate.
     */
    public final void setItems(List<LessonViewModel> list) {
        RecyclerItemsDelegate recyclerItemsDelegate = this.itemsDelegate;
        recyclerItemsDelegate.setValue(this, delegatedProperties[0], list);
    }

    /**
     * Inner rather than static, so bind can reach the enclosing adapter as MarkAdapter.this for
     * the click handler.
     */
    public final class MarkViewHolder extends RecyclerView.ViewHolder {

        public final ItemDiaryMarkBinding binding;

        public MarkViewHolder(ItemDiaryMarkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on click, so placement is decided at click time, not at bind time. The row's
         * itemView is both measured and used as the anchor, not the clicked TextView, and the
         * tooltip type is mapped from the mark's type.
         */
        public static final void bind$lambda$1$lambda$0(MarkAdapter this$0, MarkViewHolder this$1, SpannableStringBuilder $text, LessonViewModel $mark, View it) {
            TooltipGravityDelegate tooltipGravityDelegate = MarkAdapter.access$getTooltipGravityDelegate$p(this$0);
            View itemView = this$1.itemView;
            boolean above = tooltipGravityDelegate.isAbove(itemView);
            View itemView2 = this$1.itemView;
            this$0.showTooltip(itemView2, $text, above, TooltipType.Companion.from($mark.getType()));
        }

        public final void bind(LessonViewModel mark) {
            ItemDiaryMarkBinding binding = this.binding;
            MarkAdapter markAdapter = MarkAdapter.this;
            TextView text = binding.mark;
            text.setBackgroundResource(mark.getType().getBackgroundRes());
            text.setTextColor(ContextCompat.getColor(text.getContext(), mark.getType().getTextColorRes()));
            String string = "";
            // An empty value gives empty text. Otherwise a null weight gives the value upper-cased
            // with Locale.ROOT, so the result does not depend on the device language, while a
            // weight gives a span built by formatMarkTimesWeight from the value, the formatted
            // weight and the current text size. For example, value "n" with no weight shows "N".
            CharSequence value = mark.getValue().length() > 0 ? mark.getWeight() == null ? mark.getValue().toUpperCase(Locale.ROOT) : SpannableUtilsKt.formatMarkTimesWeight(mark.getValue(), NumberFormatting.formatNumber(mark.getWeight()), text.getTextSize()) : string;
            text.setText(value);
            // The icon goes only in the end slot; passing 0 for the other slots clears any
            // drawable a recycled row still carries there.
            text.setCompoundDrawablesWithIntrinsicBounds(0, 0, mark.getType().getIconRes(), 0);
            // Rebuilt on every bind, and its length decides below whether the row is clickable.
            SpannableStringBuilder buildTitledBlock = SpannableUtilsKt.buildTitledBlock(mark.getTitle(), mark.getSubtitle(), mark.getDetails());
            // Only marks with tooltip text react to clicks
            if (buildTitledBlock.length() > 0) {
                // The listener is cleared when the block is empty, so a recycled view does not
                // keep a listener from an earlier mark.
                text.setOnClickListener(view -> bind$lambda$1$lambda$0(markAdapter, this, buildTitledBlock, mark, view));
            } else {
                text.setOnClickListener(null);
            }
        }
    }

    /**
     * position must be inside getItems(); the list is read fresh on each bind, so it reflects the
     * latest setItems.
     */
    public void bindItem(MarkAdapter.MarkViewHolder holder, int position) {
        holder.bind((LessonViewModel) getItems().get(position));
    }

    @Override
    public MarkAdapter.MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout params come from it.
        ItemDiaryMarkBinding binding = ItemDiaryMarkBinding.inflate(from, parent, false);
        return new MarkViewHolder(binding);
    }

    @Override
    public void showTooltip(View view, SpannableStringBuilder text, boolean above, TooltipType tooltipType) {
        tooltipDelegate.showTooltip(view, text, above, tooltipType);
    }

    @Override
    public int getItemCount() {
        // Counts the same list that bindItem reads, so positions stay in range as long as the list
        // is not replaced between count and bind.
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(MarkViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
