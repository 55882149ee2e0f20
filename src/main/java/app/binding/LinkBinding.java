package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the one-text rows the older adapters build themselves (item_race_blocks_link, item_race_blocks_dev_placeholder,
 * the event catalogue's header); kind tells which layout it holds.
 */
public final class LinkBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final AppCompatTextView textView;

    public LinkBinding(ConstraintLayout rootView, AppCompatTextView textView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.textView = textView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
