package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps four of seven arguments. image is the second argument, title the sixth, and icon the
 * seventh, which is the third image view.
 */
public final class CardLayoutBinding {
    public final AppCompatImageView icon;
    public final AppCompatImageView image;
    public final ConstraintLayout rootView;
    public final AppCompatTextView title;

    public CardLayoutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView3) {
        this.rootView = constraintLayout;
        this.image = appCompatImageView;
        this.title = appCompatTextView;
        this.icon = appCompatImageView3;
    }
}
