package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of header, looked up by Header; the root is passed twice, as root and as rootLayout.
 */
public final class HeaderBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView separator;
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootLayout;

    public HeaderBinding(ConstraintLayout root, AppCompatImageView separator, AppCompatTextView titleView, ConstraintLayout rootLayout) {
        this.root = root;
        this.separator = separator;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
