/*
 * Holds a confirm sheet's root, title, subtitle and single button in one immutable object, each
 * set once by the constructor from views its caller already found.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a confirm sheet (fragment_add_new_car_success); variant tells which sheet built it.
 */
public final class PrivacyBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    /**
     * A plain int stored exactly as passed; the constructor does not check its range.
     */
    public final int variant;

    public PrivacyBinding(ConstraintLayout root, AppCompatButton button, AppCompatTextView subtitle, AppCompatTextView title, int variant) {
        this.root = root;
        this.button = button;
        this.subtitle = subtitle;
        this.title = title;
        this.variant = variant;
    }
}
