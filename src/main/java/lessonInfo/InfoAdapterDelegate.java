/*
 * Renders editable lesson-info rows in a RecyclerView through an adapter delegate:
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands each ListItem.LessonInfo
 * to InfoViewHolder.bind. Binding writes edits straight back into the item: the task field updates
 * the task, the minutes field the minutes, and the date spinner the selected date value. Focus,
 * card and delete taps are reported through the optional InfoClickListener with a ClickAction.
 * Each holder keeps the text watchers it attached, so the next bind can detach them before the row
 * is reused for another item.
 */
package lessonInfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SimpleTextAdapter;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import feature.attachment.AttachmentAdapter;
import attachments.AttachmentListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import app.binding.StatementLessonInfoItemBinding;
import app.diary.model.ListItem;
import app.diary.model.TaskDateInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.smolensk.teacher.R;
import kotlin.Unit;
import app.ui.ViewUtils;

/**
 * Both listeners are shared by every holder this delegate creates, because InfoViewHolder is an
 * inner class that reads them directly from the delegate.
 */
public final class InfoAdapterDelegate extends AbsListItemAdapterDelegate<ListItem.LessonInfo, ListItem, InfoAdapterDelegate.InfoViewHolder> {
    public final InfoClickListener lessonInfoClickListener;

    public final AttachmentAdapter.OnAttachmentClickListener attachmentClickListener;

    /**
     * Either listener may be null; the focus and click callbacks check for null and then skip
     * reporting.
     */
    public InfoAdapterDelegate(@Nullable InfoClickListener lessonInfoClickListener, @Nullable AttachmentAdapter.OnAttachmentClickListener attachmentClickListener) {
        this.lessonInfoClickListener = lessonInfoClickListener;
        this.attachmentClickListener = attachmentClickListener;
    }

    /**
     * The decision is by type alone; the list and position are not consulted.
     */
    @Override
    public boolean isForViewType(@NotNull ListItem item, @NotNull List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        ListItem listItem = item;
        return listItem instanceof ListItem.LessonInfo;
    }

    /**
     * Payloads are not read, so every bind, partial or full, rebuilds the whole row through bind.
     */
    @Override
    public void onBindViewHolder(@NotNull ListItem.LessonInfo item, @NotNull InfoViewHolder viewHolder, @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bind(item);
    }

    /**
     * attachToParent is false because RecyclerView adds the returned item view to its parent
     * itself.
     */
    @NotNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        StatementLessonInfoItemBinding binding = StatementLessonInfoItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new InfoViewHolder(binding);
    }

    /**
     * Adapts a one-argument Kotlin function to TextWatcher; only afterTextChanged forwards
     * anything, passing the final text as a String, and the other two callbacks do nothing.
     */
    public static final class SimpleTextWatcher implements TextWatcher {
        public final Function1 listener;

        public SimpleTextWatcher(@NotNull Function1 afterTextChanged) {
            Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
            listener = afterTextChanged;
        }

        public void afterTextChanged(@Nullable Editable s) {
            listener.invoke(String.valueOf(s));
        }

        public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * An inner, non-static class so bind can reach the delegate's listeners; one holder is reused
     * for many items over time.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final StatementLessonInfoItemBinding binding;

        /**
         * The watcher that the latest bind attached to taskText, null until the first bind; it is
         * kept so the next bind can remove it.
         */
        public SimpleTextWatcher titleWatcher;

        public SimpleTextWatcher commentWatcher;

        public InfoViewHolder(@NotNull StatementLessonInfoItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Must run on every reuse of the holder: it detaches the previous watchers, reloads both
         * text fields, rebuilds the attachment and date adapters, and rewires every listener to
         * capture the new info object.
         */
        public final void bind(@NotNull ListItem.LessonInfo info) {
            Intrinsics.checkNotNullParameter(info, "info");
            StatementLessonInfoItemBinding binding = this.binding;
            binding.dataLayout.setBackgroundResource(info.isActive() ? R.drawable.bg_profile_info_icon_selected : R.drawable.bg_profile_info_icon);
            // The old watcher still writes into the previously bound item, so it is removed before
            // setText; otherwise loading this item's task would overwrite the old item's task.
            if (this.titleWatcher != null) {
                binding.taskText.removeTextChangedListener(this.titleWatcher);
            }

            EditText taskText = binding.taskText;
            taskText.setText(info.getTask(), TextView.BufferType.EDITABLE);
            // Gaining focus reports the item with ClickAction.Unknown; losing focus reports
            // nothing.
            taskText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public final void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        InfoClickListener listener = lessonInfoClickListener;
                        if (listener != null) {
                            listener.onLessonInfoClick(info, InfoClickListener.ClickAction.Unknown);
                        }
                    }

                }
            });
            // Local Function1 whose invoke casts the value to String and stores it as the task of
            // the captured info, so typing changes the list item itself.
            class TitleChangeHandler extends Lambda implements Function1 {
                TitleChangeHandler() {
                    super(1);
                }

                public final void onTitleEdited(@NotNull String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    info.setTask(it);
                }

                @Override
                public Object invoke(Object value) {
                    this.onTitleEdited((String)value);
                    return Unit.INSTANCE;
                }
            }

            // The watcher is added only after setText, so loading the text does not echo back into
            // info.
            this.titleWatcher = new SimpleTextWatcher(new TitleChangeHandler());
            taskText.addTextChangedListener(this.titleWatcher);
            if (this.commentWatcher != null) {
                binding.minText.removeTextChangedListener(this.commentWatcher);
            }

            EditText minText = binding.minText;
            // minText shows the item's minutes, and its watcher below writes edits back through
            // setMinutes.
            minText.setText(info.getMinutes(), TextView.BufferType.EDITABLE);
            minText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public final void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        InfoClickListener listener = lessonInfoClickListener;
                        if (listener != null) {
                            listener.onLessonInfoClick(info, InfoClickListener.ClickAction.Unknown);
                        }
                    }

                }
            });
            class CommentChangeHandler extends Lambda implements Function1 {
                CommentChangeHandler() {
                    super(1);
                }

                public final void onCommentEdited(@NotNull String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    info.setMinutes(it);
                }

                @Override
                public Object invoke(Object value) {
                    this.onCommentEdited((String)value);
                    return Unit.INSTANCE;
                }
            }

            // Same pattern as the task field: the new watcher is stored so the next bind can
            // remove it before reloading the text.
            this.commentWatcher = new SimpleTextWatcher(new CommentChangeHandler());
            minText.addTextChangedListener(this.commentWatcher);
            // A fresh attachment adapter is built on each bind and fed a copy of the attachments
            // from toList, so later changes to info's collection are not shown until the row binds
            // again.
            AttachmentListAdapter adapter = new AttachmentListAdapter(attachmentClickListener);
            RecyclerView attachments = binding.attachments;
            attachments.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            attachments.setAdapter(adapter);
            adapter.updateItems(CollectionsKt.toList(info.getAttachments()));
            SimpleTextAdapter dateAdapter = new SimpleTextAdapter();
            Spinner dates = binding.dates;
            dates.setAdapter(dateAdapter);
            // Spinner positions line up with the indices of info.getDates(), which the selection
            // listener relies on when it maps a position back to a date.
            dateAdapter.setData(info.getDates());
            // Linear scan for the first date whose value equals getDateSelected; for values [x, y,
            // z] with y selected, found becomes IndexedValue(1, y) and the spinner is set to
            // position 1. With no match found stays null and setSelection is not called.
            Iterable indexedDates = CollectionsKt.withIndex(info.getDates());
            Iterator iterator = indexedDates.iterator();
            Object found;
            // first date whose value matches the selected one
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
            } while(!Intrinsics.areEqual(((TaskDateInfo)((IndexedValue)found).getValue()).getValue(), info.getDateSelected()));

            IndexedValue selected = (IndexedValue)found;
            if (selected != null) {
                int index = selected.getIndex();
                dates.setSelection(index);
            }

            // Copies the chosen date's value into info, indexing info.getDates() directly by the
            // spinner position.
            class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
                public void onItemSelected(@Nullable AdapterView adapterView, @Nullable View view, int position, long id) {
                    info.setDateSelected(((TaskDateInfo)info.getDates().get(position)).getValue());
                }

                public void onNothingSelected(@Nullable AdapterView adapterView) {
                }
            }

            dates.setOnItemSelectedListener(new SpinnerSelectionListener());
            View topLayout = binding.topLayout;
            Intrinsics.checkNotNullExpressionValue(topLayout, "topLayout");
            // The top area shows only for inactive items, and tapping it reports ClickAction.Card.
            ViewUtils.setVisible(topLayout, !info.isActive());
            binding.topLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    InfoClickListener listener = lessonInfoClickListener;
                    if (listener != null) {
                        listener.onLessonInfoClick(info, InfoClickListener.ClickAction.Card);
                    }

                }
            });
            AppCompatImageView deleteTask = binding.deleteTask;
            Intrinsics.checkNotNullExpressionValue(deleteTask, "deleteTask");
            // The delete icon shows only when the item is editable, and tapping it reports
            // ClickAction.Close.
            ViewUtils.setVisible(deleteTask, info.isEditable());
            binding.deleteTask.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    InfoClickListener listener = lessonInfoClickListener;
                    if (listener != null) {
                        listener.onLessonInfoClick(info, InfoClickListener.ClickAction.Close);
                    }

                }
            });
        }
    }

    /**
     * Receives the bound item together with the action that triggered the call: Card from the top
     * area, Close from the delete icon, Unknown when either text field gains focus.
     */
    public interface InfoClickListener {
        void onLessonInfoClick(@NotNull ListItem.LessonInfo info, @NotNull ClickAction action);

        public static enum ClickAction {
            Card,
            Close,
            Unknown
        }
    }
}
