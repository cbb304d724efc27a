/*
 * Shows ReportItem.Mark rows in a RecyclerView through an adapter-delegates adapter. isForViewType
 * claims Mark items, onCreateViewHolder inflates the mark layout, and onBindViewHolder fills the
 * holder. Binding sets the mark text and color, an odd or even background, a status text, two
 * indicator icons, and a click handler that passes the item to the optional listener.
 */
package app.ui.delegates;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StatementMarkItemBinding;

import java.util.List;

import app.diary.model.ReportItem;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import ru.smolensk.teacher.R;

import app.ui.ViewUtils;

public final class TextInfoDelegate extends AbsListItemAdapterDelegate {

    /**
     * May be null, in which case clicks are ignored.
     */
    public final TextInfoClickListener listener;

    public TextInfoDelegate(TextInfoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(Object item, List items, int position) {
        return isItemOfType((ReportItem) item, items, position);
    }

    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        bindItem((ReportItem.Mark) item, (TextInfoViewHolder) viewHolder, payloads);
    }

    /**
     * Only Mark items match; the list and position are unused.
     */
    public boolean isItemOfType(@NonNull ReportItem item, @NonNull List items, int position) {
        return item instanceof ReportItem.Mark;
    }

    public void bindItem(@NonNull ReportItem.Mark item, @NonNull TextInfoViewHolder viewHolder, @NonNull List payloads) {
        viewHolder.bind(item);
    }

    @Override
    public TextInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        StatementMarkItemBinding binding = StatementMarkItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        return new TextInfoViewHolder(binding);
    }

    public final class TextInfoViewHolder extends RecyclerView.ViewHolder {

        public final StatementMarkItemBinding binding;

        /**
         * Text colors of the mark view as inflated from the layout, before any bind changes them.
         */
        private final ColorStateList defaultMarkColors;

        public TextInfoViewHolder(@NonNull StatementMarkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read in the constructor, before the first bind, so it holds the layout's colors and
            // not a color left by some item.
            this.defaultMarkColors = binding.mark.getTextColors();
        }

        public final void bind(@NonNull ReportItem.Mark info) {
            this.binding.mark.setText(info.getText());
            // A color such as 0x2E7D32 becomes 0xFF2E7D32 once the alpha is added below.
            Number color = info.getColor();
            // When there is no color, the text color goes back to the one from the layout, so a
            // recycled view does not keep the color from an earlier row.
            if (color != null) {
                // add a full alpha channel to the RGB value
                this.binding.mark.setTextColor((int) (color.intValue() + 0xFF000000L));
            } else {
                this.binding.mark.setTextColor(defaultMarkColors);
            }
            int backgroundColor;
            // Odd rows use tableOddLineBackground and the rest use windowBackground. It is set on
            // every bind, so a recycled row never keeps an old stripe.
            if (!info.isOdd()) {
                backgroundColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.windowBackground);
            } else {
                backgroundColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.tableOddLineBackground);
            }
            binding.getRoot().setBackgroundColor(backgroundColor);
            binding.missSign.setText(info.getStatusText());
            // notActiveSign shows for inactive items, and commentSign shows only for a non-empty
            // comment, so getComment must not return null.
            ViewUtils.setVisible(binding.notActiveSign, !info.isActive());
            ViewUtils.setVisible(binding.commentSign, info.getComment().length() > 0);
            // Set on each bind, so the click reports the item currently shown.
            binding.getRoot().setOnClickListener(v -> onItemClick(info));
        }

        private void onItemClick(@NonNull ReportItem.Mark info) {
            if (listener != null) {
                listener.onInfoClicked(info);
            }
        }
    }

    public interface TextInfoClickListener {
        void onInfoClicked(ReportItem.Mark info);
    }
}
