/*
 * Holds a LinkBinding whose root becomes the recycled item view for the adapter.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinkBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public LinkBinding binding;

    public PlaceholderViewHolder(LinkBinding linkBinding) {
        super(linkBinding.getRoot());
        this.binding = linkBinding;
    }
}
