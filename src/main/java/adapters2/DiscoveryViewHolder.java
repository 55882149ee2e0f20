/*
 * Holds a MultiBinding and uses its getRootView() result as the recycled item view.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import solver.MultiBinding;

public final class DiscoveryViewHolder extends RecyclerView.ViewHolder {
    public MultiBinding binding;

    public DiscoveryViewHolder(MultiBinding multiBinding) {
        super(multiBinding.getRootView());
        this.binding = multiBinding;
    }
}
