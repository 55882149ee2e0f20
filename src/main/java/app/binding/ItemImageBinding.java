package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of an image cell of the older image grid; the root is passed twice, as root and as rootLayout.
 */
public final class ItemImageBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatImageView image;
    public final ConstraintLayout rootLayout;

    public ItemImageBinding(ConstraintLayout rootView, AppCompatImageView image, ConstraintLayout rootLayout, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.image = image;
        this.rootLayout = rootLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
