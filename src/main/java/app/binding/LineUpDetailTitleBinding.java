/*
 * Groups the root ConstraintLayout and its one text view into one holder whose two final fields
 * the constructor sets and nothing changes afterwards.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of view_line_up_detail_data_title.
 */
public final class LineUpDetailTitleBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView text;

    public LineUpDetailTitleBinding(ConstraintLayout root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }
}
