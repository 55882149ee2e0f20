/*
 * Binds one button item. The holder keeps the inflated binding, and bindButton sets the label, the
 * optional start icon and a red or dark style in a single call, so a recycled row has every visual
 * property reset on each bind.
 */
package adapters2;

import androidx.recyclerview.widget.RecyclerView;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.databinding.ItemRaceBlocksButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

/**
 * Holds an ItemRaceBlocksButtonBinding for a single styled button.
 */
public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public ItemRaceBlocksButtonBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public ButtonViewHolder(ItemRaceBlocksButtonBinding itemRaceBlocksButtonBinding) {
        super(itemRaceBlocksButtonBinding.getRoot());
        this.binding = itemRaceBlocksButtonBinding;
    }

    /**
     * A null title fails the check at once. highlighted chooses the red background and red text
     * colour, and otherwise the dark background and dark text colour, so background and text
     * colour always come as a matched pair.
     */
    public final void bindButton(String title, boolean highlighted, Integer iconRes) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.button.setText(title);
        // The start icon is set when iconRes is non-null, and cleared otherwise.
        if (iconRes != null) {
            this.binding.button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes.intValue(), 0, 0, 0);
        } else {
            this.binding.button.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        this.binding.button.setBackground(StringResources.getDrawable(highlighted ? R.drawable.bg_btn_standard_red : R.drawable.bg_btn_standard_dark));
        this.binding.button.setTextColor(StringResources.getColor(highlighted ? R.color.redFerrari : R.color.text_btn_standard_dark));
    }
}
