/*
 * Holds a root ConstraintLayout with title and subtitle texts, plus a kind number that the caller
 * passes in.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public TextPairBinding(ConstraintLayout rootView, AppCompatTextView title, AppCompatTextView subtitle, int kind) {
        this.kind = kind;
        // Both branches store the same three values, so kind only records a tag.
        if (kind != 1) {
            this.rootView = rootView;
            this.title = title;
            this.subtitle = subtitle;
            return;
        }
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
    }
}
