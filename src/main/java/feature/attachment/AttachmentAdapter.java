/*
 * Renders FileList.FileInfo items as attachment rows in an adapter-delegate list. The delegate
 * claims only FileInfo items and inflates an AttachedFileItemBinding for each row. bindData then
 * fills the title, icon and state image and sets a click handler. A click passes the row's item to
 * the OnAttachmentClickListener given at construction, if that listener is not null.
 */
package feature.attachment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.AttachedFileItemBinding;

import attachments.FileList;

import ru.smolensk.teacher.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewUtils;

public final class AttachmentAdapter extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {

    public final OnAttachmentClickListener listener;

    public AttachmentAdapter(OnAttachmentClickListener listener) {
        this.listener = listener;
    }

    // Untyped delegate callback, forwarded to the typed check.
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Items of any other type are declined before the cast, leaving them for another
        // delegate.
        return item instanceof FileList.FileInfo && isForViewType((FileList.FileInfo) item, items, position);
    }

    // Untyped delegate callback, forwarded to the typed bind.
    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // These casts are unchecked; they hold because isForViewType accepted only FileInfo items
        // and onCreateViewHolder made every holder an AttachmentViewHolder.
        bind((FileList.FileInfo) item, (AttachmentViewHolder) viewHolder, payloads);
    }

    /**
     * Throws on a null item or list. For any non-null item the instanceof test is always true, so
     * the typed form accepts every FileInfo.
     */
    public boolean isForViewType(FileList.FileInfo item, List items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return item instanceof FileList.FileInfo;
    }

    /**
     * Every bind redraws the whole row through bindData, whatever the payloads carry.
     */
    public void bind(FileList.FileInfo item, AttachmentViewHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.bindData(item);
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        AttachedFileItemBinding binding = AttachedFileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AttachmentViewHolder(binding);
    }

    public interface OnAttachmentClickListener {
        void onAttachmentClick(FileList.FileInfo fileItem);
    }

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final AttachedFileItemBinding binding;

        public AttachmentViewHolder(AttachedFileItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bindData(final FileList.FileInfo data) {
            Intrinsics.checkNotNullParameter(data, "data");
            AttachedFileItemBinding attachedFileItemBinding = this.binding;
            // The title is chosen in this order. A progress below 100 shows the name with a
            // percent, e.g. progress 40 gives the name with "40%". Otherwise a positive size shows
            // the name with FileSizeUtils.formatSize, e.g. 512 gives "512 b". With a size of 0 or
            // less, only the name is shown.
            String string = data.getProgress() != null && data.getProgress().longValue() < 100
                    ? attachedFileItemBinding.getRoot().getContext().getString(R.string.attached_file_description, data.getName(), data.getProgress() + "%")
                    : data.getSize() > 0
                    ? attachedFileItemBinding.getRoot().getContext().getString(R.string.attached_file_description, data.getName(), FileSizeUtils.formatSize(data.getSize()))
                    : data.getName();
            attachedFileItemBinding.titleText.setText(string);
            // With a null icon this image view is not touched, so it keeps whatever image it had
            // before.
            if (data.getIcon() != null) {
                attachedFileItemBinding.iconImage.setImageResource(data.getIcon().intValue());
            }
            if (data.getStateIcon() != null) {
                attachedFileItemBinding.stateImage.setImageResource(data.getStateIcon().intValue());
            }
            AppCompatImageView taskListItemState = attachedFileItemBinding.stateImage;
            Intrinsics.checkNotNullExpressionValue(taskListItemState, "taskListItemState");
            // The state image is hidden by the same null test that skips setting it, so no earlier
            // image shows in that slot.
            ViewUtils.setVisible(taskListItemState, data.getStateIcon() != null);
            View root = attachedFileItemBinding.getRoot();
            final AttachmentAdapter attachmentAdapter = AttachmentAdapter.this;
            // A new listener is set on each bind and captures this call's data, so a reused row
            // reports the item it now shows.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onItemClick(attachmentAdapter, data, view);
                }
            });
        }

        /**
         * Static helper that the click listener calls with the adapter and the item; nothing
         * happens when the adapter's listener is null.
         */
        public static final void onItemClick(AttachmentAdapter this$0, FileList.FileInfo data, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(data, "$data");
            AttachmentAdapter.OnAttachmentClickListener listener = this$0.listener;
            if (listener != null) {
                listener.onAttachmentClick(data);
            }
        }
    }
}
