package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps four of seven arguments, named after the ids of car_cover_view: carImage is the second
 * argument, title the sixth, and wallpaperImage the seventh, which is the third image view.
 */
public final class CardLayoutBinding {
    public final AppCompatImageView wallpaperImage;
    public final AppCompatImageView carImage;
    public final ConstraintLayout rootView;
    public final AppCompatTextView title;

    public CardLayoutBinding(ConstraintLayout rootView, AppCompatImageView carImage, ConstraintLayout defaultContainerView, AppCompatImageView logoImage, LinearLayout statusContainer, AppCompatTextView title, AppCompatImageView wallpaperImage) {
        this.rootView = rootView;
        this.carImage = carImage;
        this.title = title;
        this.wallpaperImage = wallpaperImage;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
