/*
 * Holder for a label and value text pair and a Guideline named middle under a LinearLayout root;
 * every view is passed to the constructor and stored as given.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Views of view_line_up_detail_data, looked up by LineUpDetailDataView.
 */
public final class LineUpDetailDataViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView label;
    public final AppCompatTextView value;
    public final Guideline middle;

    public LineUpDetailDataViewBinding(LinearLayout root, AppCompatTextView label, AppCompatTextView value, Guideline middle) {
        this.root = root;
        this.label = label;
        this.value = value;
        this.middle = middle;
    }
}
