package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of an image, title and subtitle row the older race-blocks adapter builds (item_race_blocks_picker: its image,
 * item_race_blocks_text_copy: its share button); kind tells which layout it holds.
 */
public final class CarConfigurationBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatImageView image;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public CarConfigurationBinding(ConstraintLayout rootView, AppCompatImageView image, AppCompatTextView subtitle, AppCompatTextView title, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
