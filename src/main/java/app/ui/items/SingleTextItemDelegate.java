/*
 * Shows a ListItem2.SingleTextItem as a one-line title row. The adapter hands the item here when
 * isForViewType finds that type, and onCreateViewHolder wraps an inflated title binding in a
 * SingleTextViewHolder. Binding puts the title of the item's header into its text view.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.binding.UpdateTitleItemBinding;

import model.ListItem2;

public final class SingleTextItemDelegate
    extends AbsListItemAdapterDelegate<ListItem2.SingleTextItem, ListItem2,
    SingleTextItemDelegate.SingleTextViewHolder> {

  public final class SingleTextViewHolder extends RecyclerView.ViewHolder {

    public final UpdateTitleItemBinding binding;

    public SingleTextViewHolder(UpdateTitleItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * The title is read through the item's header with no null check, so every SingleTextItem that
     * reaches this delegate needs a non-null header.
     */
    public final void bindSingleTextItem(ListItem2.SingleTextItem item) {
      binding.textTitle.setText(item.getHeader().getTitle());
    }
  }

  @Override
  public boolean isForViewType(@NonNull ListItem2 item, @NonNull List<ListItem2> items,
      int position) {
    return item instanceof ListItem2.SingleTextItem;
  }

  @Override
  public void onBindViewHolder(ListItem2.SingleTextItem item, SingleTextViewHolder viewHolder,
      List<Object> payloads) {
    viewHolder.bindSingleTextItem(item);
  }

  @Override
  public SingleTextViewHolder onCreateViewHolder(ViewGroup container) {
    // RecyclerView attaches the inflated row itself, hence attachToParent is false while the
    // container still supplies layout params.
    UpdateTitleItemBinding binding =
        UpdateTitleItemBinding.inflate(LayoutInflater.from(container.getContext()), container,
            false);
    return new SingleTextViewHolder(binding);
  }
}
