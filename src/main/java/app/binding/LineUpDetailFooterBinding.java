/*
 * Holder pairing a ConstraintLayout root with one text view; both are stored exactly as passed to
 * the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of view_line_up_detail_data_footer.
 */
public final class LineUpDetailFooterBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView text;

    public LineUpDetailFooterBinding(ConstraintLayout root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }
}
