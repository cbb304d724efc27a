/*
 * Tells DiffUtil how two announcement lists differ: an item keeps its identity when its id
 * matches, and is rebound unless the two objects are equal. Both lists start empty and are set
 * through the public fields or the setters, which must happen before the callback is handed to
 * DiffUtil.
 */
package announcements.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import model.Announcement;

public final class AnnouncementDiffCallback extends DiffUtil.Callback {

    public List<? extends Announcement> oldItems = Collections.emptyList();
    public List<? extends Announcement> newItems = Collections.emptyList();

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals lets two null ids match, but each element must be non-null or getId
        // throws.
        return Objects.equals(oldItems.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    public void setNewItems(List<? extends Announcement> newItems) {
        this.newItems = newItems;
    }

    public void setOldItems(List<? extends Announcement> oldItems) {
        this.oldItems = oldItems;
    }
}
