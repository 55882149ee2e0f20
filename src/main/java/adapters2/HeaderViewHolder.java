/*
 * Holds a ScreenBinding for a header row; DEFAULT_TYPE is a static constant assigned 0.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScreenBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public ScreenBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public HeaderViewHolder(ScreenBinding screenBinding) {
        super(screenBinding.getRoot());
        this.binding = screenBinding;
    }
}
