package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSimpleBinding;

/**
 * Keeps no reference to its binding. Only the root layout stays reachable, as itemView.
 */
public final class BasicViewHolder extends RecyclerView.ViewHolder {

    public BasicViewHolder(ItemSimpleBinding binding) {
        super(rootOf(binding));
    }

    // Every variant of the binding keeps its root layout in the same field.
    private static ConstraintLayout rootOf(ItemSimpleBinding binding) {
        switch (binding.kind) {
            case 0:
                return binding.root;
            default:
                return binding.root;
        }
    }
}
