/*
 * Base for the list adapters whose rows are ListItem objects, where a tapped row reaches one
 * OnItemClickListener with the item and an optional payload.
 */
package adapter;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.List;

import statement.ListItem;

/**
 * An adapter of list rows whose delegates report a tapped row to one listener.
 */
public abstract class ItemAdapter extends ListDelegationAdapter<List<ListItem>> {

    public interface OnItemClickListener {
        void onItemClick(ListItem item, Object payload);

        final class DefaultImpls {
            /** The row's tap without a payload (bit 2 of the mask). */
            public static void onItemClick$default(OnItemClickListener listener, ListItem item, Object payload, int mask, Object marker) {
                // Bit 2 of the mask drops the payload. Mask 2 passes null, and mask 0 passes the
                // given payload on.
                listener.onItemClick(item, (mask & 2) != 0 ? null : payload);
            }
        }
    }
}
