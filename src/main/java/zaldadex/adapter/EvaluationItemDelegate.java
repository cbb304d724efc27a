/*
 * Adapter delegate that shows the Evaluation entries of an evaluation list. The adapter picks it
 * for items that are EvaluationViewType.Evaluation, it inflates EvaluationItemBinding for new
 * holders, and binding sets the item's text and routes taps on the layout to the listener with
 * that item.
 */
package zaldadex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EvaluationItemBinding;

import com.tornetra.client.common.bottomsheet.evaluationBottomSheet.EvaluationViewType;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class EvaluationItemDelegate extends AbsListItemAdapterDelegate {

    /**
     * Null is allowed; taps then do nothing.
     */
    public final EvaluationClickListener listener;

    public EvaluationItemDelegate(EvaluationClickListener listener) {
        this.listener = listener;
    }

    // Untyped base class callback, forwarded to the typed check.
    @Override
    public boolean isForViewType(Object item, List items, int position) {
        // Throws ClassCastException if the list holds anything that is not an EvaluationViewType.
        return isForViewType((EvaluationViewType) item, items, position);
    }

    // Untyped base class callback, forwarded to the typed binding.
    @Override
    public void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder, List payloads) {
        // The casts are safe only because the adapter routes items here after isForViewType
        // accepted them.
        bindViewHolder((EvaluationViewType.Evaluation) item, (EvaluationViewHolder) viewHolder, payloads);
    }

    public boolean isForViewType( EvaluationViewType item, List items, int position) {
        return item instanceof EvaluationViewType.Evaluation;
    }

    public void bindViewHolder( EvaluationViewType.Evaluation item, EvaluationViewHolder viewHolder, List payloads) {
        viewHolder.bind(item);
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching, since RecyclerView adds the view to the parent itself.
        EvaluationItemBinding binding = EvaluationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EvaluationViewHolder(binding);
    }

    /**
     * Inner class so bind can use the delegate's listener.
     */
    public final class EvaluationViewHolder extends RecyclerView.ViewHolder {

        public final EvaluationItemBinding binding;

        public EvaluationViewHolder( EvaluationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind( EvaluationViewType.Evaluation info) {
            binding.text.setText(info.getText());
            // Set anew on each bind, so a reused holder never reports a stale item.
            binding.layout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEvaluationClick(info);
                }
            });
        }

    }

    public interface EvaluationClickListener {
        void onEvaluationClick( EvaluationViewType.Evaluation evaluationItem);
    }
}
