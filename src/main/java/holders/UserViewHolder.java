/*
 * Binds a receiver user row and toggles the user's selection on tap, updating the User object,
 * then the icon, then the listener, in that order.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemReceiverUserBinding;
import app.groups2.GroupedAdapter;
import app.views.User;

import ru.smolensk.teacher.R;

/**
 * A user row of the receivers list: the full name, the line the server adds, and whether the user
 * is chosen; a tap chooses the user or lets go.
 */
public final class UserViewHolder extends RecyclerView.ViewHolder {
    public final ItemReceiverUserBinding binding;

    public UserViewHolder(ItemReceiverUserBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(User user, GroupedAdapter.ItemClickListener listener) {
        binding.tvName.setText(user.getFullName());
        // The info line is filled from the user's email.
        binding.tvInfo.setText(user.getEmail());
        showSelected(user.isSelected());
        // A new click listener replaces the old one on every bind, so a recycled row always acts
        // on the user it is showing now.
        binding.itemLayout.setOnClickListener(view -> {
            // The flag lives on the User object, so it survives recycling; the listener gets the
            // new state, so tapping a chosen user reports false.
            user.setSelected(!user.isSelected());
            showSelected(user.isSelected());
            listener.onUserSelected(user.getId(), user.isSelected());
        });
    }

    /**
     * Only swaps the icon; the selection itself is kept on the User.
     */
    public final void showSelected(boolean selected) {
        binding.imgSelect.setImageResource(selected ? R.drawable.ic_receiver_selected : R.drawable.ic_receiver_not_selected);
    }
}
