/*
 * Holds a MultiBinding and uses getRootView() as the item view; DEFAULT_TYPE is a static constant
 * assigned 0.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import solver.MultiBinding;

public final class ShowcaseViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public MultiBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public ShowcaseViewHolder(MultiBinding multiBinding) {
        super(multiBinding.getRootView());
        this.binding = multiBinding;
    }
}
