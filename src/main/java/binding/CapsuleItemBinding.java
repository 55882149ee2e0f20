/*
 * Holds the views of one capsule item as final references handed in once through the constructor,
 * so a caller reaches each view through a field instead of looking it up again. The class keeps no
 * other state and does no work of its own; getRoot returns the root ConstraintLayout.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import it.renrodex.myferrari.view.RoundedImageView;

/**
 * Views of view_capsule_item, looked up by the older CapsuleItemView.
 */
public final class CapsuleItemBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView arrowDown;
    public final AppCompatButton btnReadMore;
    public final AppCompatButton btnSize;
    public final RoundedImageView img;
    public final Guideline middle;
    public final AppCompatTextView sizeTitle;
    public final AppCompatTextView sizeValue;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final View underline;

    /**
     * Stores each argument in the field of the same name and does no checking, so a null argument
     * is kept as null and only shows up when that field is used. Several parameters share a type
     * (two AppCompatButtons, four AppCompatTextViews), so a swapped argument still compiles.
     */
    public CapsuleItemBinding(ConstraintLayout rootView, AppCompatImageView arrowDown, AppCompatButton btnReadMore, AppCompatButton btnSize, RoundedImageView img, Guideline middle, AppCompatTextView sizeTitle, AppCompatTextView sizeValue, AppCompatTextView subtitle, AppCompatTextView title, View underline) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.btnReadMore = btnReadMore;
        this.btnSize = btnSize;
        this.img = img;
        this.middle = middle;
        this.sizeTitle = sizeTitle;
        this.sizeValue = sizeValue;
        this.subtitle = subtitle;
        this.title = title;
        this.underline = underline;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
