/*
 * Holder pairing a ConstraintLayout root with one image view; both are stored exactly as passed to
 * the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of view_line_up_detail_data_image.
 */
public final class LineUpDetailImageBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView image;

    public LineUpDetailImageBinding(ConstraintLayout root, AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }
}
