/*
 * Holds a TextPairBinding whose root field becomes the recycled item view for the adapter.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBinding;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public TextPairBinding binding;

    public CarouselViewHolder(TextPairBinding textPairBinding) {
        super(textPairBinding.root);
        this.binding = textPairBinding;
    }
}
