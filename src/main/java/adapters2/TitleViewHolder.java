/*
 * RecyclerView row holder that uses a link item binding's root as its view and keeps the binding
 * so row data can be written to its views.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import it.renrodex.myferrari.databinding.ItemRaceBlocksLinkBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public ItemRaceBlocksLinkBinding binding;

    public TitleViewHolder(ItemRaceBlocksLinkBinding linkBinding) {
        super(linkBinding.getRoot());
        this.binding = linkBinding;
    }
}
