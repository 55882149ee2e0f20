/*
 * Row holder that keeps the screen binding its view comes from. For thumbnail clicks,
 * ItemClickListener's kind 1 reads this holder's absolute adapter position.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScreenBinding;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;
    public ScreenBinding binding;

    public ThumbnailHolder(ScreenBinding screenBinding) {
        super(screenBinding.getRoot());
        this.binding = screenBinding;
    }
}
