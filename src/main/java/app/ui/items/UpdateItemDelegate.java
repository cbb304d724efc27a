/*
 * Shows an error row whose retry button reports taps to an injected UpdateClickListener. The
 * delegate matches ListItem2.UpdateItem, inflates the error layout into an UpdateViewHolder, and
 * wires the button on bind. A tap runs onUpdateClick, then this delegate's own onUpdateClicked,
 * which forwards to the listener passed at construction.
 */
package app.ui.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import app.binding.ErrorItemBinding;

import model.ListItem2;

import ui.items.UpdateClickListener;

public final class UpdateItemDelegate
    extends AbsListItemAdapterDelegate<ListItem2.UpdateItem, ListItem2, UpdateItemDelegate.UpdateViewHolder>
    implements UpdateClickListener {

  public final UpdateClickListener updateClickListener;

  public UpdateItemDelegate(UpdateClickListener updateClickListener) {
    this.updateClickListener = updateClickListener;
  }

  public final class UpdateViewHolder extends RecyclerView.ViewHolder {

    public final ErrorItemBinding binding;

    public UpdateViewHolder(ErrorItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * The item's data is not read; only the listener is set, again on each bind, and it points at
     * the enclosing delegate.
     */
    public final void bindClickListener() {
      binding.buttonRetry.setOnClickListener(view -> onUpdateClick(UpdateItemDelegate.this));
    }

    public static final void onUpdateClick(UpdateItemDelegate updateDelegate) {
      updateDelegate.onUpdateClicked();
    }
  }

  /**
   * Implementing UpdateClickListener lets the holder call the delegate directly. The call just
   * passes through to the stored listener.
   */
  @Override
  public void onUpdateClicked() {
    updateClickListener.onUpdateClicked();
  }

  @Override
  public boolean isForViewType(@NonNull ListItem2 item, @NonNull List<ListItem2> items,
      int position) {
    return item instanceof ListItem2.UpdateItem;
  }

  @Override
  public void onBindViewHolder(ListItem2.UpdateItem item, UpdateViewHolder viewHolder,
      List<Object> payloads) {
    viewHolder.bindClickListener();
  }

  @Override
  public UpdateViewHolder onCreateViewHolder(ViewGroup container) {
    ErrorItemBinding binding =
        ErrorItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    return new UpdateViewHolder(binding);
  }
}
