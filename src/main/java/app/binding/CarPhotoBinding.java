/*
 * Holds fixed references to a photo block's views: three photos, one full-size photo, a header, a
 * cover view and an arrow, and two guidelines. Callers look the views up and pass them to the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of car_photos_view, looked up by CarPhotoView.
 */
public final class CarPhotoBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView coverArrow;
    /**
     * coverPhoto3 and header are typed as plain View, so only View methods are reachable on them
     * without a cast.
     */
    public final View coverPhoto3;
    public final Guideline end;
    public final View header;
    public final Guideline middleVertical;
    public final AppCompatImageView photo1;
    public final AppCompatImageView photo2;
    public final AppCompatImageView photo3;
    public final AppCompatImageView photoFull;

    /**
     * Stores each argument as given. There is no null check and no getRoot.
     */
    public CarPhotoBinding(ConstraintLayout root, AppCompatImageView coverArrow, View coverPhoto3, Guideline end, View header, Guideline middleVertical, AppCompatImageView photo1, AppCompatImageView photo2, AppCompatImageView photo3, AppCompatImageView photoFull) {
        this.root = root;
        this.coverArrow = coverArrow;
        this.coverPhoto3 = coverPhoto3;
        this.end = end;
        this.header = header;
        this.middleVertical = middleVertical;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photoFull = photoFull;
    }
}
