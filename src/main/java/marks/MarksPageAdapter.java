/*
 * RecyclerView adapter over a list of MarkViewModel. Each row shows the lesson name, an average
 * whose background and text color come from the item's status, and a horizontal nested list of
 * marks. Each bind builds a new MarkAdapter and layout manager, sharing the tooltip delegates
 * given to this adapter. setItems swaps the whole list and redraws every row.
 */
package marks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.LessonMarksItemBinding;
import app.marks.adapter.MarkAdapter;
import app.marks.view.MarkViewModel;
import app.tooltip.TooltipDelegate;
import app.ui.TooltipGravityDelegate;

/** The rows of a period's marks page: each lesson with its average and its marks (MarkAdapter). */
public final class MarksPageAdapter extends RecyclerView.Adapter<MarksPageAdapter.LessonMarksViewHolder> {

    public final TooltipDelegate tooltipDelegate;
    public final TooltipGravityDelegate tooltipGravityDelegate;
    /**
     * Starts empty, so no rows show until setItems runs. setItems keeps the caller's list rather
     * than a copy, so later changes to it appear only after a notify.
     */
    public List<MarkViewModel> items = new ArrayList<>();

    public MarksPageAdapter(TooltipDelegate tooltipDelegate, TooltipGravityDelegate tooltipGravityDelegate) {
        this.tooltipDelegate = tooltipDelegate;
        this.tooltipGravityDelegate = tooltipGravityDelegate;
    }

    public final void setItems(List<MarkViewModel> items) {
        this.items = items;
        // Full refresh with no diff, so every row rebinds and every nested list is rebuilt.
        notifyDataSetChanged();
    }

    @Override
    public LessonMarksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LessonMarksViewHolder(LessonMarksItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LessonMarksViewHolder holder, int position) {
        MarkViewModel item = items.get(position);
        LessonMarksItemBinding binding = holder.binding;
        binding.textLessonName.setText(item.getName());
        binding.textAverage.setText(item.getAverage());
        // The status supplies resource ids: a background drawable, and a color resource resolved
        // through ContextCompat against the row's context.
        binding.textAverage.setBackgroundResource(item.getStatus().getBackgroundRes());
        binding.textAverage.setTextColor(ContextCompat.getColor(binding.textAverage.getContext(), item.getStatus().getTextColorRes()));
        // A fresh adapter and layout manager on each bind reset the nested list's scroll position
        // whenever a row is rebound.
        MarkAdapter marks = new MarkAdapter(tooltipDelegate, tooltipGravityDelegate);
        marks.setItems(item.getMarks());
        binding.recyclerMarks.setLayoutManager(new LinearLayoutManager(binding.recyclerMarks.getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerMarks.setAdapter(marks);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LessonMarksViewHolder extends RecyclerView.ViewHolder {
        public final LessonMarksItemBinding binding;

        public LessonMarksViewHolder(LessonMarksItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
