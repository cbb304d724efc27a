/*
 * Supplies the loading row for the list: any ListItem2.ProgressItem is matched by isForViewType
 * and shown with the item_progress layout, which takes no per-item data.
 */
package app.ui.items;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import model.ListItem2;

import ru.smolensk.teacher.R;

import app.ui.ViewUtils;

public final class ProgressItemDelegate
    extends AbsListItemAdapterDelegate<ListItem2.ProgressItem, ListItem2, ProgressItemDelegate.ProgressViewHolder> {

  public static final class ProgressViewHolder extends RecyclerView.ViewHolder {

    /**
     * A plain holder with no binding or fields, since nothing in the row is updated after
     * inflation.
     */
    public ProgressViewHolder(View view) {
      super(view);
    }
  }

  @Override
  public boolean isForViewType(@NonNull ListItem2 item, @NonNull List<ListItem2> items,
      int position) {
    return item instanceof ListItem2.ProgressItem;
  }

  /**
   * The progress row carries no item fields to show, so binding changes nothing in the view.
   */
  @Override
  public void onBindViewHolder(ListItem2.ProgressItem item, ProgressViewHolder viewHolder,
      List<Object> payloads) {}

  @Override
  public ProgressViewHolder onCreateViewHolder(ViewGroup container) {
    View view = ViewUtils.inflate(container, R.layout.item_progress, false, 2, null);
    return new ProgressViewHolder(view);
  }
}
