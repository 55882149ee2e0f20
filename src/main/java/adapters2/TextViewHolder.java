/*
 * Holds a ScreenBinding whose root becomes the recycled item view for a text row.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScreenBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public ScreenBinding binding;

    public TextViewHolder(ScreenBinding screenBinding) {
        super(screenBinding.getRoot());
        this.binding = screenBinding;
    }
}
