/*
 * Adapter delegate that shows the Action entries of an evaluation list. The list adapter asks
 * isForViewType for each item, creates an ActionViewHolder from the inflated layout when needed,
 * and binds it so the image shows the action's resource and a tap reports the action to the
 * listener.
 */
package zaldadex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionItemBinding;

import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class ActionItemDelegate extends AbsListItemAdapterDelegate {

    /**
     * May be null; taps are then ignored rather than failing.
     */
    public final ActionClickListener listener;

    public ActionItemDelegate(ActionClickListener listener) {
        this.listener = listener;
    }

    // Untyped base class callback, forwarded to the typed check.
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // The cast assumes every list item is an EvaluationViewType; any other object throws here.
        return isForViewType((EvaluationViewType) item, items, position);
    }

    // Untyped base class callback, forwarded to the typed binding.
    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        bindViewHolder((EvaluationViewType.Action) item, (ActionViewHolder) viewHolder, payloads);
    }

    public boolean isForViewType( EvaluationViewType item, List<EvaluationViewType> items, int position) {
        return item instanceof EvaluationViewType.Action;
    }

    public void bindViewHolder( EvaluationViewType.Action item, ActionViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the holder's view itself.
        ActionItemBinding binding = ActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActionViewHolder(binding);
    }

    /**
     * Not static, so the click lambda can read the enclosing delegate's listener.
     */
    public final class ActionViewHolder extends RecyclerView.ViewHolder {

        public final ActionItemBinding binding;

        public ActionViewHolder(ActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind( EvaluationViewType.Action info) {
            binding.image.setImageResource(info.getRes());
            // The click handler is replaced on every bind, so a recycled holder reports the item
            // it now shows, not an earlier one.
            binding.layout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onActionClick(info);
                }
            });
        }
    }

    public interface ActionClickListener {
        void onActionClick( EvaluationViewType.Action actionItem);
    }
}
