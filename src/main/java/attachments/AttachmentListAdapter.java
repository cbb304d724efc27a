/*
 * List adapter that draws file rows through one AttachmentAdapter delegate, which passes clicks to
 * the given listener. It starts with an empty list, and updateItems replaces the whole list and
 * redraws every row.
 */
package attachments;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import feature.attachment.AttachmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The file rows of a lesson or of one of its homework tasks.
 */
public final class AttachmentListAdapter extends ListDelegationAdapter<List<FileList.FileInfo>> {
    public AttachmentListAdapter(AttachmentAdapter.OnAttachmentClickListener listener) {
        delegatesManager.addDelegate(new AttachmentAdapter(listener));
        setItems(new ArrayList<>());
    }

    public void updateItems(List items) {
        setItems(items);
        notifyDataSetChanged();
    }
}
