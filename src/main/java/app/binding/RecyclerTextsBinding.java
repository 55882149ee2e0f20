/*
 * Holds a root ConstraintLayout, a RecyclerView and two texts, together with a kind number that
 * the caller passes in.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextsBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public RecyclerTextsBinding(ConstraintLayout rootView, RecyclerView list, AppCompatTextView title, AppCompatTextView subtitle, int kind) {
        this.kind = kind;
        // Both branches assign the same arguments to the same fields, so kind is only recorded and
        // never changes what the binding holds; title is the third argument and subtitle the
        // fourth.
        if (kind != 1) {
            this.rootView = rootView;
            this.list = list;
            this.title = title;
            this.subtitle = subtitle;
            return;
        }
        this.rootView = rootView;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }
}
