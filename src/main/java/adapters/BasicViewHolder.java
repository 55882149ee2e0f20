/*
 * Wraps an inflated loader item binding as a RecyclerView holder whose item view is the binding's
 * root.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.databinding.ItemLoaderBinding;

public final class BasicViewHolder extends RecyclerView.ViewHolder {

    public BasicViewHolder(ItemLoaderBinding binding) {
        super(binding.getRoot());
    }
}
