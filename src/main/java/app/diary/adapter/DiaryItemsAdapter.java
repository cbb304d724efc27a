/*
 * Shows a diary as a RecyclerView list of DiaryViewType rows, drawing each kind of row through one
 * of nine adapter delegates registered in the constructor. The constructor passes the click and
 * tooltip collaborators to the delegates that need them. submitItems replaces the whole list. It
 * diffs the current list against the new one with DiaryDiffCallback, stores the new list, then
 * sends the computed inserts, removals, moves and changes to this adapter, so only the rows that
 * differ are rebound.
 */
package app.diary.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornetra.client.model.diary.DiaryViewType;

import app.adapter2.FileListAdapter;
import app.diary.adapter2.DividerDelegate;
import app.diary.adapter2.HeaderDelegate;
import app.diary.adapter2.HomeworkDelegate;
import app.diary.adapter2.OnlineLessonDelegate;
import app.diary.adapter2.PlaceholderDelegate;
import app.diary.adapter2.TitleDelegate;
import app.diary.adapter2.TooltipItemDelegate;
import app.diary.adapter2.TopicDelegate;
import app.diary.adapter2.VacationStubDelegate;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.ui.TooltipGravityDelegate;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.tooltip.TooltipDelegate;

public final class DiaryItemsAdapter extends ListDelegationAdapter<List<DiaryViewType>> {
    public DiaryItemsAdapter(
        FileListAdapter.FileClickListener fileClickListener,
        HomeworkDelegate.HomeworkClickListener homeworkClickListener,
        OnlineLessonDelegate.OnlineLessonClickListener onlineLessonClickListener,
        TooltipDelegate tooltipDelegate,
        TooltipGravityDelegate tooltipGravityDelegate
    ) {
        Intrinsics.checkNotNullParameter(fileClickListener, "fileClickListener");
        Intrinsics.checkNotNullParameter(homeworkClickListener, "homeworkClickListener");
        Intrinsics.checkNotNullParameter(onlineLessonClickListener, "onlineLessonClickListener");
        Intrinsics.checkNotNullParameter(tooltipDelegate, "tooltipDelegate");
        Intrinsics.checkNotNullParameter(tooltipGravityDelegate, "tooltipGravityDelegate");
        // The delegates manager checks delegates in the order they are added, and the first one
        // that accepts an item draws it, so a later delegate only gets items that no earlier one
        // claimed.
        this.delegatesManager.addDelegate(new TitleDelegate())
            .addDelegate(new VacationStubDelegate())
            .addDelegate(new HeaderDelegate())
            .addDelegate(new DividerDelegate())
            .addDelegate(new TopicDelegate())
            .addDelegate(new HomeworkDelegate(fileClickListener, homeworkClickListener))
            .addDelegate(new TooltipItemDelegate(tooltipDelegate, tooltipGravityDelegate))
            .addDelegate(new OnlineLessonDelegate(onlineLessonClickListener))
            .addDelegate(new PlaceholderDelegate());
    }

    public void submitItems(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // items is still null before the first submit, so an empty list stands in and the first
        // diff reports every new row as inserted.
        List oldItems = (List) this.items;
        if (oldItems == null) {
            oldItems = CollectionsKt.emptyList();
        }
        // The diff runs against the old list before it is replaced. calculateDiff runs on the
        // calling thread, so long lists cost time there.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiaryDiffCallback(oldItems, newItems));
        Intrinsics.checkNotNullExpressionValue(result, "calculateDiff(callback)");
        // setItems only stores the list. The row updates reach the RecyclerView through
        // dispatchUpdatesTo, which must come after this line so the rebound rows read the new
        // items.
        super.setItems(newItems);
        result.dispatchUpdatesTo(this);
    }

    /**
     * Two rows are the same item when their getId values match, and hasSameContent then decides
     * whether that row needs rebinding.
     */
    public static final class DiaryDiffCallback extends DiffUtil.Callback {
        public final List oldItems;
        public final List newItems;

        public DiaryDiffCallback(List old, List newItems) {
            super();
            Intrinsics.checkNotNullParameter(old, "old");
            Intrinsics.checkNotNullParameter(newItems, "new");
            this.oldItems = old;
            this.newItems = newItems;
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            // DiffUtil calls this only for pairs that areItemsTheSame already matched, so
            // hasSameContent compares two versions of one item.
            return ((DiaryViewType) oldItems.get(oldPosition)).hasSameContent((DiaryViewType) newItems.get(newPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            // areEqual is a null-safe equals, so two rows whose ids are both null count as the
            // same item.
            return Intrinsics.areEqual(((DiaryViewType) oldItems.get(oldPosition)).getId(), ((DiaryViewType) newItems.get(newPosition)).getId());
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }
    }
}
