package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinkBinding;

/**
 * Holds a link binding for title rows of the default view type.
 */
public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public LinkBinding binding;

    public TitleViewHolder(LinkBinding linkBinding) {
        super(linkBinding.getRoot());
        this.binding = linkBinding;
    }
}
