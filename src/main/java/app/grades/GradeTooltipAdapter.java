package app.grades;

import ui.TooltipHost;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import model.GradeViewModel;

import app.journal.model.GradeEntity;

import app.binding.FinalGradesItemBinding;

import app.text.SpannableUtilsKt;

import delegates.TooltipGravityDelegate;

import tooltip.TooltipDelegate;

import tooltip.TooltipType;

import se.k_2;

/**
 * Shows grade cells; a click on one with text opens a tooltip anchored to that cell.
 */
public final class GradeTooltipAdapter extends RecyclerView.Adapter<GradeTooltipAdapter.GradeViewHolder> implements TooltipHost {

    public final TooltipDelegate tooltipView;

    public final TooltipGravityDelegate gravityDelegate;

    /**
     * Holds GradeViewModel items; replaceItems is the only place that fills the list.
     */
    public final List items;

    public GradeTooltipAdapter(TooltipDelegate tooltipView, TooltipGravityDelegate tooltipGravityDelegate) {
        k_2.f(tooltipView, "tooltipView");
        k_2.f(tooltipGravityDelegate, "tooltipGravityDelegate");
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
        k_2.f(gradeViewHolder, "holder");
        gradeViewHolder.bind((GradeViewModel) this.items.get(i));
    }

    @Override
    public GradeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        k_2.f(viewGroup, "parent");
        FinalGradesItemBinding binding = FinalGradesItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        k_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new GradeViewHolder(binding);
    }

    /**
     * Copies the given items so later changes to the caller's collection do not reach the adapter;
     * the full redraw suits any change in size.
     */
    public final void replaceItems(Collection collection) {
        k_2.f(collection, "data");
        this.items.clear();
        this.items.addAll(collection);
        notifyDataSetChanged();
    }

    @Override
    public void showTooltip(View view, SpannableStringBuilder spannableStringBuilder, boolean z, TooltipType tooltipType) {
        k_2.f(view, "view");
        k_2.f(spannableStringBuilder, "text");
        k_2.f(tooltipType, "tooltipType");
        this.tooltipView.showTooltip(view, spannableStringBuilder, z, tooltipType);
    }

    public final class GradeViewHolder extends RecyclerView.ViewHolder {

        public final FinalGradesItemBinding binding;

        public GradeViewHolder(FinalGradesItemBinding finalGradesItemBinding) {
            super(finalGradesItemBinding.getRoot());
            k_2.f(finalGradesItemBinding, "binding");
            this.binding = finalGradesItemBinding;
        }

        /**
         * The tooltip is anchored to the whole row with gravity picked for that row, so it moves
         * with where the row sits on screen.
         */
        public static final void onItemClick(GradeTooltipAdapter this$0, GradeViewHolder this$1, SpannableStringBuilder $text, View view) {
            k_2.f(this$0, "this$0");
            k_2.f(this$1, "this$1");
            k_2.f($text, "$text");
            View itemView = this$1.itemView;
            k_2.e(itemView, "itemView");
            // The 8 and null fill the default parameters, leaving the last argument of showTooltip
            // at its default.
            TooltipHost.DefaultImpls.showTooltip$default(this$0, itemView, $text, this$0.gravityDelegate.resolveGravity(this$1.itemView), null, 8, null);
        }

        public final void bind(GradeViewModel gradeViewModel) {
            k_2.f(gradeViewModel, "gradeViewModel");
            View itemView = this.itemView;
            GradeTooltipAdapter this$0 = GradeTooltipAdapter.this;
            this.binding.contentLayout.setBackgroundResource(gradeViewModel.getStyle().getBackgroundRes());
            this.binding.mark.setText(gradeViewModel.getMark());
            this.binding.mark.setTextColor(e0.a_2.d(itemView.getContext(), gradeViewModel.getStyle().getTextColorRes()));
            this.binding.mark.setCompoundDrawablesWithIntrinsicBounds(0, 0, gradeViewModel.getStyle().getIconRes(), 0);
            GradeEntity grade = gradeViewModel.getGrade();
            // A missing grade gives three nulls, which may build empty text and then no click
            // handler.
            SpannableStringBuilder text = SpannableUtilsKt.buildTitledBlock(grade == null ? null : grade.getTitle(), grade == null ? null : grade.getLessonComment(), grade == null ? null : grade.getComment());
            // Holders are reused, so a row bound here without text keeps any listener from earlier
            // data.
            if ((text.length() > 0 ? 1 : 0) != 0) {
                // only items with tooltip text react to clicks
                itemView.setOnClickListener(view -> onItemClick(this$0, this, text, view));
            }
        }
    }
}
