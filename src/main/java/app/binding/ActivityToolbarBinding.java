/*
 * Plain holder for five views, with no inflate or bind step: whoever constructs it supplies the
 * views, and nothing checks them for null. It does not implement ViewBinding, so root is read as a
 * field.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_toolbar, looked up by ActivityToolbar.
 */
public final class ActivityToolbarBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnMenu;
    public final AppCompatImageView headerSeparator;
    public final AppCompatTextView mainTitle;

    public ActivityToolbarBinding(ConstraintLayout root, AppCompatImageView btnClose, AppCompatImageView btnMenu, AppCompatImageView headerSeparator, AppCompatTextView mainTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnMenu = btnMenu;
        this.headerSeparator = headerSeparator;
        this.mainTitle = mainTitle;
    }
}
