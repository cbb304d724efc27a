package feature.attachment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.AttachedFileItemBinding;

import model.AttachmentItem;

import ru.smolensk.teacher.R;

import se.k_2;

import app.ui.ViewUtils;

/**
 * Adapter delegate that claims only file items from a mixed attachment list and binds each to an
 * attached-file row.
 */
public final class AttachmentAdapter extends pd.b_2 {

    /**
     * Checked for null on every click, so a null listener just makes rows inert.
     */
    public final OnAttachmentClickListener listener;

    public AttachmentAdapter(OnAttachmentClickListener listener) {
        this.listener = listener;
    }

    // Untyped delegate callback, forwarded to the typed check.
    @Override
    public boolean j(Object item, List items, int position) {
        // The cast assumes the host list only holds AttachmentItem values; any other type throws
        // ClassCastException here.
        return isForViewType((AttachmentItem) item, items, position);
    }

    // Untyped delegate callback, forwarded to the typed bind.
    @Override
    public void l(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // Only reached for items accepted by j, so the FileItem cast holds as long as both checks
        // stay in step.
        bind((AttachmentItem.FileItem) item, (AttachmentViewHolder) viewHolder, payloads);
    }

    /**
     * Any AttachmentItem other than FileItem is left for another delegate to claim.
     */
    public boolean isForViewType(AttachmentItem item, List items, int position) {
        k_2.f(item, "item");
        k_2.f(items, "items");
        return item instanceof AttachmentItem.FileItem;
    }

    /**
     * Payloads are ignored, so partial updates fall back to a full rebind.
     */
    public void bind(AttachmentItem.FileItem item, AttachmentViewHolder viewHolder, List payloads) {
        k_2.f(item, "item");
        k_2.f(viewHolder, "viewHolder");
        k_2.f(payloads, "payloads");
        viewHolder.bindData(item);
    }

    @Override
    public AttachmentViewHolder d(ViewGroup parent) {
        k_2.f(parent, "parent");
        // Passing false for attachToRoot lets RecyclerView attach the row itself; attaching here
        // would add it to the parent twice.
        AttachedFileItemBinding binding = AttachedFileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        k_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AttachmentViewHolder(binding);
    }

    public interface OnAttachmentClickListener {
        void onAttachmentClick(AttachmentItem.FileItem fileItem);
    }

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final AttachedFileItemBinding binding;

        public AttachmentViewHolder(AttachedFileItemBinding binding) {
            super(binding.getRoot());
            k_2.f(binding, "binding");
            this.binding = binding;
        }

        /**
         * Rebinding always replaces the title, visibility and click listener, but the two images
         * are only set when their icon is non-null.
         */
        public final void bindData(final AttachmentItem.FileItem data) {
            k_2.f(data, "data");
            AttachedFileItemBinding attachedFileItemBinding = this.binding;
            // While progress is under 100 the title shows the percentage, e.g. "name, 40%"; from
            // 100 on, or with no progress, it shows the formatted size, or just the name when the
            // size is zero or negative.
            String string = data.getProgress() != null && data.getProgress().longValue() < 100
                    ? attachedFileItemBinding.getRoot().getContext().getString(R.string.attached_file_description, data.getName(), data.getProgress() + "%")
                    : data.getSize() > 0
                    ? attachedFileItemBinding.getRoot().getContext().getString(R.string.attached_file_description, data.getName(), FileSizeUtils.formatSize(data.getSize()))
                    : data.getName();
            attachedFileItemBinding.titleText.setText(string);
            // With a null icon the previous image stays, so a recycled row can keep another item's
            // icon.
            if (data.getIcon() != null) {
                attachedFileItemBinding.iconImage.setImageResource(data.getIcon().intValue());
            }
            if (data.getStateIcon() != null) {
                attachedFileItemBinding.stateImage.setImageResource(data.getStateIcon().intValue());
            }
            AppCompatImageView taskListItemState = attachedFileItemBinding.stateImage;
            k_2.e(taskListItemState, "taskListItemState");
            // Hiding the state image covers the null-icon case, where the old image would
            // otherwise stay.
            ViewUtils.setVisible(taskListItemState, data.getStateIcon() != null);
            View root = attachedFileItemBinding.getRoot();
            final AttachmentAdapter attachmentAdapter = AttachmentAdapter.this;
            // The listener captures this item's data, and each bind replaces it, so clicks always
            // report the item last bound.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onItemClick(attachmentAdapter, data, view);
                }
            });
        }

        public static final void onItemClick(AttachmentAdapter this$0, AttachmentItem.FileItem data, View it) {
            k_2.f(this$0, "this$0");
            k_2.f(data, "$data");
            AttachmentAdapter.OnAttachmentClickListener listener = this$0.listener;
            if (listener != null) {
                listener.onAttachmentClick(data);
            }
        }
    }
}
