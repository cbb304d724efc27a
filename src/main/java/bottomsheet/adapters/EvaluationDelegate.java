/*
 * Renders evaluation-type rows: a colored short name, shown only when present, beside a colored
 * label that may carry a weight multiplier. The adapter routes EvaluationType items here; each
 * holder binds one item and sends taps to an optional listener.
 */
package bottomsheet.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tornetra.client.common.bottomsheet.columnOperationBottomSheet.ColumnOperationViewType;

import java.util.List;

import app.ui.ViewUtils;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.binding.ColumnOperationChangeTypeItemBinding;

import kotlin.text.StringsKt;

public final class EvaluationDelegate extends AbsListItemAdapterDelegate<ColumnOperationViewType.EvaluationType, ColumnOperationViewType, EvaluationDelegate.EvaluationViewHolder> {

    @Nullable
    public final EvaluationListener listener;

    public EvaluationDelegate(@Nullable EvaluationListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(
            ColumnOperationViewType item,
            List<ColumnOperationViewType> items,
            int position
    ) {
        // Only EvaluationType items are claimed; action rows go to ActionDelegate.
        return item instanceof ColumnOperationViewType.EvaluationType;
    }

    @Override
    public EvaluationViewHolder onCreateViewHolder(ViewGroup parent) {
        var binding = ColumnOperationChangeTypeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new EvaluationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            ColumnOperationViewType.EvaluationType item,
            EvaluationViewHolder holder,
            List<Object> payloads
    ) {
        holder.bind(item);
    }

    public interface EvaluationListener {
        void onEvaluationClick(ColumnOperationViewType.EvaluationType evaluation);
    }

    public final class EvaluationViewHolder extends RecyclerView.ViewHolder {

        public final ColumnOperationChangeTypeItemBinding binding;

        public EvaluationViewHolder(ColumnOperationChangeTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ColumnOperationViewType.EvaluationType info) {
            // The stored color has no alpha channel; make it fully opaque.
            int color = (int) (info.getColor() + 0xFF000000L);
            // An empty short text hides the short-name view; the text is still set, so a recycled
            // view never keeps an old value.
            ViewUtils.setVisible(binding.shortName, !info.getShortText().isEmpty());
            binding.shortName.setText(info.getShortText());
            binding.shortName.setTextColor(color);

            String text;
            // The weight suffix is added unless the weight is empty or parses to exactly 1: text
            // Test with weight 2 shows Test x 2, with weight 1 shows Test, and a non-numeric
            // weight such as abc still gets the suffix.
            if (!info.getWeight().isEmpty()) {
                Integer weight = StringsKt.toIntOrNull(info.getWeight());
                if (weight == null || weight != 1) {
                    text = info.getText() + " x " + info.getWeight();
                } else {
                    text = info.getText();
                }
            } else {
                text = info.getText();
            }
            binding.text.setText(text);
            // Label and short name share the same opaque color.
            binding.text.setTextColor(color);

            // A new click handler is installed on every bind, so a recycled holder always reports
            // the item it currently shows.
            binding.layout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEvaluationClick(info);
                }
            });
        }
    }
}
