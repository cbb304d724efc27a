/*
 * Displays ListItem2.DetailItem rows in a RecyclerView adapter built from adapter delegates.
 * isForViewType claims an item only when it is a DetailItem, and onCreateViewHolder inflates the
 * row layout into a DetailViewHolder. onBindViewHolder then copies the item's date, lesson and
 * comment into the holder's three text views.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.binding.UpdateRebukeItemBinding;

import model.ListItem2;

public final class DetailItemDelegate
    extends AbsListItemAdapterDelegate<ListItem2.DetailItem, ListItem2, DetailItemDelegate.DetailViewHolder> {

  public final class DetailViewHolder extends RecyclerView.ViewHolder {

    public final UpdateRebukeItemBinding binding;

    public DetailViewHolder(UpdateRebukeItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * All three texts are set on every bind, so a recycled holder never keeps values from an
     * earlier row.
     */
    public final void bindDetailItem(ListItem2.DetailItem item) {
      binding.textDate.setText(item.getDate());
      binding.textLesson.setText(item.getLesson());
      binding.textComment.setText(item.getComment());
    }
  }

  @Override
  public boolean isForViewType(@NonNull ListItem2 item, @NonNull List<ListItem2> items,
      int position) {
    return item instanceof ListItem2.DetailItem;
  }

  @Override
  public void onBindViewHolder(ListItem2.DetailItem item, DetailViewHolder viewHolder,
      List<Object> payloads) {
    viewHolder.bindDetailItem(item);
  }

  @Override
  public DetailViewHolder onCreateViewHolder(ViewGroup container) {
    // The parent is passed so that layout params come from the list. attachToParent is false
    // because RecyclerView adds the row view itself.
    UpdateRebukeItemBinding binding =
        UpdateRebukeItemBinding.inflate(LayoutInflater.from(container.getContext()), container,
            false);
    return new DetailViewHolder(binding);
  }
}
