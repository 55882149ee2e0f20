/*
 * Holds a root ConstraintLayout with title and subtitle texts, plus a kind number that the caller
 * passes in.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleSubtitleBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    /**
     * The two image views come before the texts but are not stored; title is the fourth argument
     * and subtitle the fifth.
     */
    public TitleSubtitleBinding(ConstraintLayout rootView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView title, AppCompatTextView subtitle, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ConstraintLayout getRoot() {
        // Returns rootView for any kind.
        return this.kind != 1 ? this.rootView : this.rootView;
    }
}
