/*
 * Shows a list of FileViewModel items in a RecyclerView, one inflated FileItemBinding row per
 * item, and reports a tapped row's item to the FileClickListener given at construction. The list
 * lives in a RecyclerItemsDelegate, reached through the single property reference in
 * delegatedProperties, and getItems, setItems and getItemCount all go through it. RecyclerView
 * calls onCreateViewHolder to build rows and onBindViewHolder to fill them, which routes through
 * bindItem to FileViewHolder.bindFile.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FileItemBinding;
import app.groups.RecyclerItemsDelegate;

import com.tornetra.client.model.FileViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * RecyclerView adapter for attachments
 */
public final class FileListAdapter extends RecyclerView.Adapter {


    /**
     * Required: the constructor rejects null, so the click path never checks it.
     */
    public final FileClickListener listener;

    public final class FileViewHolder extends RecyclerView.ViewHolder {

        public final FileItemBinding binding;

        public FileViewHolder(final FileItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets the row text to the file title and replaces the row's click handler on every bind,
         * so a recycled row reports the file it currently shows rather than one it showed earlier.
         */
        public final void bindFile(FileViewModel file) {
            Intrinsics.checkNotNullParameter(file, "file");
            final View view = this.itemView;
            final FileListAdapter adapter = FileListAdapter.this;

            binding.textAttachment.setText((CharSequence)file.getTitle());
            view.setOnClickListener((v) -> {
                onFileItemClicked(adapter, file, v);
            });
        }

        /**
         * Static click handler that reaches the adapter's listener through getListener and passes
         * it the file captured at bind time.
         */
        public static final void onFileItemClicked(FileListAdapter this$0, FileViewModel $file, View it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");

            Intrinsics.checkNotNullParameter($file, "$file");
            FileClickListener listener = FileListAdapter.getListener(this$0);

            listener.onFileClicked($file);
        }
    }

    public interface FileClickListener {
        void onFileClicked(FileViewModel file);
    }

    public static final FileClickListener getListener(FileListAdapter adapter) {
        return adapter.listener;
    }


    public FileListAdapter(FileClickListener listener) {
        super();

        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.itemsDelegate = new RecyclerItemsDelegate(this);
    }

    public final RecyclerItemsDelegate itemsDelegate;
    /**
     * Holds one property reference, for items, built in the static block; getItems and setItems
     * pass delegatedProperties[0] to the delegate.
     */
    public static final KProperty[] delegatedProperties;

    public final List getItems() {
        return (List)itemsDelegate.getValue(this, delegatedProperties[0]);
    }

    public void bindItem(FileViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be within the current items list, and each element must be a
        // FileViewModel, or the lookup or the cast throws.
        holder.bindFile((FileViewModel) this.getItems().get(position));
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds row views itself; parent is passed only
        // so the row gets matching layout params.
        FileItemBinding binding = FileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FileViewHolder(binding);
    }

    public final void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        itemsDelegate.setValue(this, delegatedProperties[0], items);
    }

    @Override
    public int getItemCount() {
        return this.getItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FileViewHolder instances.
        this.bindItem((FileViewHolder)holder, position);
    }

    static {
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(FileListAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    }
}
