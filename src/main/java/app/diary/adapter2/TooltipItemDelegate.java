/*
 * Renders Marks items as a horizontal nested list driven by a MarkAdapter. The tooltip delegate
 * and gravity delegate given at construction are passed unchanged to every MarkAdapter, so all
 * marks rows share them.
 */
package app.diary.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDiaryMarksBinding;
import app.marks.adapter.MarkAdapter;
import app.tooltip.TooltipDelegate;
import app.ui.TooltipGravityDelegate;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

/** A lesson's marks row: the marks in a line; a tap on one shows its tooltip. */
public final class TooltipItemDelegate extends AbsListItemAdapterDelegate<DiaryViewType.Marks, DiaryViewType, TooltipItemDelegate.MarksViewHolder> {
    public final TooltipDelegate tooltipDelegate;
    public final TooltipGravityDelegate tooltipGravityDelegate;

    public TooltipItemDelegate(TooltipDelegate tooltipDelegate, TooltipGravityDelegate tooltipGravityDelegate) {
        this.tooltipDelegate = tooltipDelegate;
        this.tooltipGravityDelegate = tooltipGravityDelegate;
    }

    @Override
    protected boolean isForViewType(DiaryViewType item, List<DiaryViewType> items, int position) {
        return item instanceof DiaryViewType.Marks;
    }

    @Override
    protected MarksViewHolder onCreateViewHolder(ViewGroup parent) {
        return new MarksViewHolder(ItemDiaryMarksBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(DiaryViewType.Marks item, MarksViewHolder holder, List<Object> payloads) {
        // A fresh adapter on each bind keeps a recycled row from showing the previous lesson's
        // marks, at the cost of one allocation per bind.
        MarkAdapter marks = new MarkAdapter(tooltipDelegate, tooltipGravityDelegate);
        marks.setItems(item.getMarks());
        RecyclerView recycler = holder.binding.diaryItemMarksRecycler;
        // HORIZONTAL with reverseLayout false lays the marks out from the start edge in list
        // order.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), RecyclerView.HORIZONTAL, false));
        // The layout manager and adapter are both replaced on every bind, discarding whatever an
        // earlier bind of this holder set.
        recycler.setAdapter(marks);
    }

    public static final class MarksViewHolder extends RecyclerView.ViewHolder {
        public final ItemDiaryMarksBinding binding;

        public MarksViewHolder(ItemDiaryMarksBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
