/*
 * Renders lesson rows in a RecyclerView list through the AdapterDelegates library. The delegate
 * claims LessonItem.Lesson entries and inflates one StatementLessonItemBinding per holder.
 * FileViewHolder.bindInfo then fills in the number, date, title, task, empty-state label and one
 * chip per attachment. Both kinds of click leave the row through the same OnFileActionListener:
 * every attachment chip shares the delegate's single clickListener, and the row root gets a
 * per-bind listener that reports the bound lesson. The listener may be null, in which case both
 * kinds of click are dropped.
 */
package app.files.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatementLessonItemBinding;
import app.common.ChipFactory;
import app.diary.model.LessonItem;

import com.tornetra.client.model.FileViewModel;
import com.google.android.material.chip.ChipGroup;

import java.util.Iterator;
import java.util.List;

import utils.DimensionUtils;
import app.ui.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemDelegate extends AbsListItemAdapterDelegate {
    /**
     * Built once in the constructor and handed to every attachment chip on every bind, so all
     * chips in all rows share this one instance.
     */
    public final View.OnClickListener clickListener;
    /**
     * Receives file and lesson clicks. The constructor does not check it for null; instead both
     * click handlers skip the call when it is null.
     */
    public final OnFileActionListener listener;

    public interface OnFileActionListener {
        void onFileClick(FileViewModel fileViewModel);

        void onInfoClick(LessonItem.Lesson lesson);
    }

    /**
     * Static accessor the inner holder uses to fetch the shared chip listener while building
     * chips.
     */
    public static final View.OnClickListener clickListenerOf(FileItemDelegate fileItemDelegate) {
        return fileItemDelegate.clickListener;
    }

    public static final OnFileActionListener listenerOf(FileItemDelegate fileItemDelegate) {
        return fileItemDelegate.listener;
    }

    /**
     * The lambda captures the delegate through a local and routes each chip click to
     * handleFileClick.
     */
    public FileItemDelegate(OnFileActionListener listener) {
        this.listener = listener;
        FileItemDelegate delegate = this;
        this.clickListener = view -> handleFileClick(delegate, view);
    }

    /**
     * Claims an entry only when it is a Lesson, leaving any other LessonItem to other delegates in
     * the adapter; the list and position are not consulted.
     */
    public boolean isItemOfType(LessonItem item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof LessonItem.Lesson;
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row just like a full one.
     */
    public void bindItem(LessonItem.Lesson item, FileViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindInfo(item);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        StatementLessonItemBinding binding = StatementLessonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FileViewHolder(binding);
    }

    public static final void handleFileClick(FileItemDelegate delegate, View view) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        // Attachment chips carry their file in the view tag.
        Object tag = view.getTag();
        // A view whose tag is missing or of another type returns quietly, so only views built with
        // a file trigger a callback.
        FileViewModel fileViewModel = tag instanceof FileViewModel ? (FileViewModel) tag : null;
        if (fileViewModel == null) {
            return;
        }
        OnFileActionListener listener = delegate.listener;
        if (listener != null) {
            listener.onFileClick(fileViewModel);
        }
    }

    @Override
    public boolean isForViewType(Object obj, List list, int i) {
        // Raw-typed entry point called by the library; it casts and forwards to isItemOfType.
        return isItemOfType((LessonItem) obj, list, i);
    }

    @Override
    public void onBindViewHolder(Object obj, RecyclerView.ViewHolder holder, List list) {
        // Binding reaches here only for view types this delegate claimed, which is what makes the
        // two casts hold.
        bindItem((LessonItem.Lesson) obj, (FileViewHolder) holder, list);
    }

    public final class FileViewHolder extends RecyclerView.ViewHolder {
        public final StatementLessonItemBinding binding;

        public FileViewHolder(StatementLessonItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindInfo(final LessonItem.Lesson info) {
            Intrinsics.checkNotNullParameter(info, "info");
            StatementLessonItemBinding views = this.binding;
            final FileItemDelegate fileItemDelegate = FileItemDelegate.this;
            // Task-only lessons show a blank number and date instead of the plan number and date.
            views.numberText.setText(!info.isTaskOnly() ? info.getPlanNumber() : "");
            views.dateText.setText(!info.isTaskOnly() ? info.getDate() : "");
            AppCompatTextView dateText = views.dateText;
            Intrinsics.checkNotNullExpressionValue(dateText, "dateText");
            // Visibility follows the lesson's date string, so an empty date hides the field.
            ViewUtils.setVisible(dateText, info.getDate().length() > 0);
            views.titleText.setText(info.getTitle());
            AppCompatTextView titleText = views.titleText;
            Intrinsics.checkNotNullExpressionValue(titleText, "titleText");
            ViewUtils.setVisible(titleText, info.getTitle().length() > 0);
            views.descriptionText.setText(info.getTask());
            AppCompatTextView descriptionText = views.descriptionText;
            Intrinsics.checkNotNullExpressionValue(descriptionText, "descriptionText");
            boolean z = false;
            ViewUtils.setVisible(descriptionText, info.getTask().length() > 0);
            // Top padding is 4 dp when a title is present, spacing the task below it, and 0
            // otherwise; the other three sides keep their current values. Example: a non-empty
            // title gives dpToPx(4), an empty title gives 0.
            descriptionText.setPadding(descriptionText.getPaddingLeft(), (info.getTitle().length() > 0 ? 1 : 0) != 0 ? DimensionUtils.dpToPx(4) : 0, descriptionText.getPaddingRight(), descriptionText.getPaddingBottom());
            // The empty-state label shows only when title, task and attachments are all empty.
            // Example: empty title, empty task and no files set z to true, while any one non-empty
            // field keeps it false.
            if (info.getTitle().length() == 0) {
                if (info.getTask().length() == 0 && info.getAttachments().isEmpty()) {
                    z = true;
                }
            }
            AppCompatTextView noData = views.noData;
            Intrinsics.checkNotNullExpressionValue(noData, "noData");
            ViewUtils.setVisible(noData, z);
            ChipGroup attachments = views.attachments;
            Intrinsics.checkNotNullExpressionValue(attachments, "attachments");
            ViewUtils.setVisible(attachments, !info.getAttachments().isEmpty());
            ChipGroup chipGroup = attachments;
            // A recycled holder still carries the previous lesson's chips; clearing first stops
            // them from piling up across binds.
            chipGroup.removeAllViews();
            Iterator it = info.getAttachments().iterator();
            while (it.hasNext()) {
                FileViewModel viewModel = (FileViewModel) it.next();
                Context context = this.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                // One chip per attachment, in list order, each wired to the delegate-wide
                // listener.
                chipGroup.addView(ChipFactory.createFileChip(viewModel, context, FileItemDelegate.clickListenerOf(fileItemDelegate)));
            }
            // A fresh root listener is set on each bind and replaces the previous one, so a row
            // click always reports the lesson currently bound.
            views.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FileItemDelegate.FileViewHolder.handleInfoClick(fileItemDelegate, info, view);
                }
            });
        }

        /**
         * Forwards the captured lesson to the listener, or does nothing when no listener was
         * supplied.
         */
        public static final void handleInfoClick(FileItemDelegate delegate, LessonItem.Lesson info, View it) {
            Intrinsics.checkNotNullParameter(delegate, "this$0");
            Intrinsics.checkNotNullParameter(info, "$info");
            OnFileActionListener listener = delegate.listener;
            if (listener != null) {
                listener.onInfoClick(info);
            }
        }
    }
}
