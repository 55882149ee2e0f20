package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of an image-and-title row the older race-blocks adapter builds (item_race_blocks_editorial_media); kind tells
 * which layout it holds.
 */
public final class CalendarMediaBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatImageView bgImageView;
    public final AppCompatTextView title;

    public CalendarMediaBinding(ConstraintLayout rootView, AppCompatImageView bgImageView, AppCompatTextView title, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.bgImageView = bgImageView;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
