/*
 * Shows a list of strings in a RecyclerView, each in a BottomSheetFileItemBinding row, and passes
 * the tapped string to an optional UrlClickListener. Items are kept in a RecyclerItemsDelegate
 * keyed by the single items property reference in delegatedProperties, which getItems, setItems
 * and getItemCount all read or write. RecyclerView creates rows through onCreateViewHolder and
 * fills them through onBindViewHolder, bindItem and ItemViewHolder.bindUrl.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BottomSheetFileItemBinding;
import app.groups.RecyclerItemsDelegate;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@SuppressWarnings("UnusedVariable")
public final class StringListAdapter extends RecyclerView.Adapter {

    /**
     * listener is not null-checked here; a null listener makes row taps do nothing, because
     * onItemClicked skips it.
     */
    public StringListAdapter(UrlClickListener listener) {
        this.listener = listener;
        this.itemsDelegate = new RecyclerItemsDelegate(this);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final BottomSheetFileItemBinding binding;

        public ItemViewHolder(final BottomSheetFileItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Shows the string and installs a fresh click handler on each bind, so a recycled row
         * reports the string it now holds.
         */
        public final void bindUrl(final String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            final StringListAdapter adapter = StringListAdapter.this;
            binding.textAttachment.setText(url);
            itemView.setOnClickListener(view -> {
                onItemClicked(adapter, url, view);
            });
        }

        /**
         * Looks up the listener through getListener at click time and forwards the captured string
         * only when a listener was given.
         */
        public static final void onItemClicked(StringListAdapter this$0, String $url, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($url, "$url");
            StringListAdapter.UrlClickListener listener = StringListAdapter.getListener(this$0);
            if (listener != null) {
                listener.onUrlClicked($url);
            }

        }


    }

    public interface UrlClickListener {
        void onUrlClicked(String url);
    }

    public static final UrlClickListener getListener(StringListAdapter adapter) {
        return adapter.listener;
    }
    public final RecyclerItemsDelegate itemsDelegate;
    public static final KProperty[] delegatedProperties;
    public final UrlClickListener listener;


    public final List getItems() {
        return (List)itemsDelegate.getValue(this, delegatedProperties[0]);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each element must be a String and position must be in range, otherwise the cast or the
        // list lookup throws.
        holder.bindUrl((String)this.getItems().get(position));
    }

    @Override
    public StringListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: RecyclerView adds the row itself, and parent only supplies its
        // layout params.
        BottomSheetFileItemBinding binding = BottomSheetFileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StringListAdapter.ItemViewHolder(binding);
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
        this.bindItem((StringListAdapter.ItemViewHolder)holder, position);
    }

    static {
        // Builds the items property reference once per class; it is index 0 of
        // delegatedProperties, used by getItems and setItems.
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(StringListAdapter.class, "items", "getItems()Ljava/util/List;", 0))};
    }
}
