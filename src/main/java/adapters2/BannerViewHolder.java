/*
 * Wraps a TitleSubtitleBinding so a RecyclerView can recycle its root view, and keeps the binding
 * public for the adapter to fill.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleSubtitleBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public TitleSubtitleBinding binding;

    public BannerViewHolder(TitleSubtitleBinding titleSubtitleBinding) {
        super(titleSubtitleBinding.getRoot());
        this.binding = titleSubtitleBinding;
    }
}
