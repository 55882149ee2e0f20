/*
 * Holds the already-found views of one screen layout so the code using them can reach each view
 * through a field; the class does no lookup or logic itself, only storing what its constructor
 * receives and handing back the root layout.
 */
package app.layout;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of fragment_line_up_detail_intro, looked up by the older LineUpIntroFragment.
 */
public final class FormEndBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView body;
    public final View gradientView;
    public final AppCompatImageView imgCover;
    public final Guideline middle;
    public final ScrollView scrollview;
    public final AppCompatTextView title;

    /**
     * Every field is final and set only here, so the binding never changes afterwards; no argument
     * is null-checked, so a missing view shows up only when its field is used.
     */
    public FormEndBinding(ConstraintLayout rootView, AppCompatTextView body, View gradientView, AppCompatImageView imgCover, Guideline middle, ScrollView scrollview, AppCompatTextView title) {
        this.rootView = rootView;
        this.body = body;
        this.gradientView = gradientView;
        this.imgCover = imgCover;
        this.middle = middle;
        this.scrollview = scrollview;
        this.title = title;
    }

    /**
     * Returns the same layout passed in as rootView.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
