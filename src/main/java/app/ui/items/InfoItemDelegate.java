/*
 * Renders ListItem2.InfoItem entries as list rows through the adapter-delegate pattern. The
 * adapter asks isForViewType whether an item is an InfoItem, and this delegate builds an
 * InfoViewHolder around an inflated note-row binding. On each bind the holder fills its date,
 * lesson and comment views from the item.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.binding.UpdateNoteItemBinding;

import model.ListItem2;

public final class InfoItemDelegate
    extends AbsListItemAdapterDelegate<ListItem2.InfoItem, ListItem2, InfoItemDelegate.InfoViewHolder> {

  public final class InfoViewHolder extends RecyclerView.ViewHolder {

    public final UpdateNoteItemBinding binding;

    public InfoViewHolder(UpdateNoteItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Each call overwrites all three text views, so rows reused by RecyclerView keep nothing from
     * their previous item.
     */
    public final void bindInfoItem(ListItem2.InfoItem item) {
      binding.textDate.setText(item.getDate());
      binding.textLesson.setText(item.getLesson());
      binding.textComment.setText(item.getComment());
    }
  }

  @Override
  public boolean isForViewType(@NonNull ListItem2 item, @NonNull List<ListItem2> items,
      int position) {
    return item instanceof ListItem2.InfoItem;
  }

  @Override
  public void onBindViewHolder(ListItem2.InfoItem item, InfoViewHolder viewHolder,
      List<Object> payloads) {
    viewHolder.bindInfoItem(item);
  }

  @Override
  public InfoViewHolder onCreateViewHolder(ViewGroup container) {
    // Inflated with the container for layout params but not attached, since RecyclerView attaches
    // holder views on its own.
    UpdateNoteItemBinding binding =
        UpdateNoteItemBinding.inflate(LayoutInflater.from(container.getContext()), container,
            false);
    return new InfoViewHolder(binding);
  }
}
