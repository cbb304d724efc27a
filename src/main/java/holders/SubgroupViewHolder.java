/*
 * Holds a receiver subgroup row's binding and writes the subgroup's name into it on bind.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReceiverSubgroupBinding;
import app.views.Subgroup;

/**
 * A subgroup row of the receivers list: its name; a tap opens or closes it.
 */
public final class SubgroupViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so that bind reaches the name view without a lookup each time.
     */
    public final ItemReceiverSubgroupBinding binding;

    public SubgroupViewHolder(ItemReceiverSubgroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(Subgroup subgroup) {
        binding.tvName.setText(subgroup.getName());
    }
}
