/*
 * A RecyclerView adapter that shows GradeViewModel rows and, for rows that carry text, shows a
 * tooltip when the row is tapped. replaceItems swaps the whole list and redraws it.
 * onCreateViewHolder inflates a FinalGradesItemBinding row. bind styles each row from the view
 * model's style and builds tooltip text from the grade's title, lesson comment and comment. A tap
 * goes through onItemClick to showTooltip, which forwards to the injected TooltipDelegate. The
 * gravity delegate decides whether the tooltip is placed above the row.
 */
package app.grades;

import app.base.TooltipView;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import model.GradeViewModel;

import app.journal.model.GradeEntity;

import app.binding.FinalGradesItemBinding;

import app.text.SpannableUtilsKt;

import app.ui.TooltipGravityDelegate;

import app.tooltip.TooltipDelegate;

import app.tooltip.TooltipType;

import kotlin.jvm.internal.Intrinsics;

public final class GradeTooltipAdapter extends RecyclerView.Adapter<GradeTooltipAdapter.GradeViewHolder> implements TooltipView {

    public final TooltipDelegate tooltipView;

    public final TooltipGravityDelegate gravityDelegate;

    /**
     * This is a raw list that changes only through replaceItems. onBindViewHolder casts each
     * element to GradeViewModel, so any other element type fails there with a ClassCastException.
     */
    public final List items;

    public GradeTooltipAdapter(TooltipDelegate tooltipView, TooltipGravityDelegate tooltipGravityDelegate) {
        Intrinsics.checkNotNullParameter(tooltipView, "tooltipView");
        Intrinsics.checkNotNullParameter(tooltipGravityDelegate, "tooltipGravityDelegate");
        this.gravityDelegate = tooltipGravityDelegate;
        this.tooltipView = tooltipView;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(GradeViewHolder gradeViewHolder, int i) {
        Intrinsics.checkNotNullParameter(gradeViewHolder, "holder");
        // The position comes from RecyclerView and is below getItemCount, so get(i) stays in range
        // while the list is unchanged between notifications.
        gradeViewHolder.bind((GradeViewModel) this.items.get(i));
    }

    @Override
    public GradeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FinalGradesItemBinding binding = FinalGradesItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new GradeViewHolder(binding);
    }

    /**
     * Clear followed by addAll copies the element references into the adapter's own list, so later
     * changes to the passed collection do not alter the rows. notifyDataSetChanged rebinds every
     * visible row because no finer-grained change is reported.
     */
    public final void replaceItems(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "data");
        this.items.clear();
        this.items.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public void showTooltip(View view, SpannableStringBuilder spannableStringBuilder, boolean z, TooltipType tooltipType) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(spannableStringBuilder, "text");
        Intrinsics.checkNotNullParameter(tooltipType, "tooltipType");
        this.tooltipView.showTooltip(view, spannableStringBuilder, z, tooltipType);
    }

    public final class GradeViewHolder extends RecyclerView.ViewHolder {

        public final FinalGradesItemBinding binding;

        public GradeViewHolder(FinalGradesItemBinding finalGradesItemBinding) {
            super(finalGradesItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(finalGradesItemBinding, "binding");
            this.binding = finalGradesItemBinding;
        }

        /**
         * The click lambda calls this helper. The tooltip is anchored on the whole row rather than
         * on the view passed in. The placement comes from isAbove for that row, and the type is
         * fixed to Neutral.
         */
        public static final void onItemClick(GradeTooltipAdapter this$0, GradeViewHolder this$1, SpannableStringBuilder $text, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            Intrinsics.checkNotNullParameter($text, "$text");
            View itemView = this$1.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            this$0.showTooltip(itemView, $text, this$0.gravityDelegate.isAbove(this$1.itemView), TooltipType.Neutral);
        }

        public final void bind(GradeViewModel gradeViewModel) {
            Intrinsics.checkNotNullParameter(gradeViewModel, "gradeViewModel");
            View itemView = this.itemView;
            GradeTooltipAdapter this$0 = GradeTooltipAdapter.this;
            this.binding.contentLayout.setBackgroundResource(gradeViewModel.getStyle().getBackgroundRes());
            this.binding.mark.setText(gradeViewModel.getMark());
            this.binding.mark.setTextColor(ContextCompat.getColor(itemView.getContext(), gradeViewModel.getStyle().getTextColorRes()));
            // Only the right-hand drawable is set from the style. The zeros leave the left, top
            // and bottom positions without an image.
            this.binding.mark.setCompoundDrawablesWithIntrinsicBounds(0, 0, gradeViewModel.getStyle().getIconRes(), 0);
            GradeEntity grade = gradeViewModel.getGrade();
            // A null grade passes three nulls to buildTitledBlock. The length check below then
            // decides from the resulting text whether the row reacts to taps.
            SpannableStringBuilder text = SpannableUtilsKt.buildTitledBlock(grade == null ? null : grade.getTitle(), grade == null ? null : grade.getLessonComment(), grade == null ? null : grade.getComment());
            // Holders are reused, so a row bound here without text clears any listener from earlier
            // data.
            if ((text.length() > 0 ? 1 : 0) != 0) {
                // only items with tooltip text react to clicks
                itemView.setOnClickListener(view -> onItemClick(this$0, this, text, view));
            } else {
                itemView.setOnClickListener(null);
            }
        }
    }
}
