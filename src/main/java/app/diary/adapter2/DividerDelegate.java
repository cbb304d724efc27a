/*
 * Matches Ad items in the diary list and inflates DiaryAdBinding for them. Binding does nothing,
 * so every Ad row looks the same whatever the item holds.
 */
package app.diary.adapter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DiaryAdBinding;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.tornetra.client.model.diary.DiaryViewType;

import java.util.List;

/**
 * The diary's ad slot (shown only when the local ad table enables it). The ad service is not
 * rebuilt: the slot shows as its plain stand-in, a gray divider.
 */
public final class DividerDelegate extends AbsListItemAdapterDelegate<DiaryViewType.Ad, DiaryViewType, DividerDelegate.DividerViewHolder> {

    @Override
    protected boolean isForViewType(DiaryViewType item, List<DiaryViewType> items, int position) {
        // Selects by type alone, so an Ad item is accepted regardless of its contents or position.
        return item instanceof DiaryViewType.Ad;
    }

    @Override
    protected DividerViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the layout params come from it.
        return new DividerViewHolder(DiaryAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(DiaryViewType.Ad item, DividerViewHolder holder, List<Object> payloads) {
    }

    public static final class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(DiaryAdBinding binding) {
            super(binding.getRoot());
        }
    }
}
