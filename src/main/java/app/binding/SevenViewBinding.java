package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a screen with a ConstraintLayout root and seven views: the dealer list
 * (close-search button, loader, list, search container, search title, toolbar, search field) and the e-mail error
 * page (customer button, login button, try-again button, header, body, subtitle, title). The views stay in c to i
 * in the order the constructor takes them; callers cast each to its type.
 */
public final class SevenViewBinding {
    private final ConstraintLayout rootView;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public SevenViewBinding(ConstraintLayout rootView, View c, View d, View e, View f, View g, View h, View i) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** The root view. */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
