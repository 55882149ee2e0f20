/*
 * Holds the views of one agenda row as final fields set once, plus kind, an int the caller passes
 * in and the binding only stores. getRoot returns rootLayout.
 */
package bindings;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of item_race_block_agenda_item, looked up by the older agenda rows (AgendaHolder).
 */
public final class AgendaItemBinding {
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView date;
    public final Guideline divider;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView time;
    public final AppCompatTextView title;

    /**
     * kind comes last. The four AppCompatTextView parameters (date, subtitle, time, title) share a
     * type, so the compiler does not check their order.
     */
    public AgendaItemBinding(ConstraintLayout rootLayout, AppCompatTextView date, Guideline divider, AppCompatTextView subtitle, AppCompatTextView time, AppCompatTextView title, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.date = date;
        this.divider = divider;
        this.subtitle = subtitle;
        this.time = time;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
