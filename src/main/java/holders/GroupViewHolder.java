/*
 * Holds a receiver group row's binding and writes the group's name into it on bind.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReceiverGroupBinding;
import app.views.Group2;

/**
 * A group row of the receivers list: its name; a tap opens or closes it.
 */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so that bind reaches the name view without a lookup each time.
     */
    public final ItemReceiverGroupBinding binding;

    public GroupViewHolder(ItemReceiverGroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(Group2 group) {
        binding.name.setText(group.getName());
    }
}
