/*
 * Plain holder for the views of one genuine-item list row; it shares the simple name
 * FormEndBinding with the form-end screen class in another package. The caller finds each view,
 * and the constructor only stores it.
 */
package genuine;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_genuine_adapter, looked up by the older GenuineAdapter.
 */
public final class FormEndBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView icRequestInfo;
    public final ConstraintLayout requestInfoContainer;
    public final AppCompatTextView titleDate;
    public final AppCompatTextView txtDate;
    public final AppCompatTextView txtRequestInfo;
    public final AppCompatTextView txtTitle;

    /**
     * Arguments follow field order; titleDate, txtDate, txtRequestInfo and txtTitle are all
     * AppCompatTextView, so a swap compiles unnoticed.
     */
    public FormEndBinding(ConstraintLayout rootView, AppCompatImageView icRequestInfo, ConstraintLayout requestInfoContainer, AppCompatTextView titleDate, AppCompatTextView txtDate, AppCompatTextView txtRequestInfo, AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.icRequestInfo = icRequestInfo;
        this.requestInfoContainer = requestInfoContainer;
        this.titleDate = titleDate;
        this.txtDate = txtDate;
        this.txtRequestInfo = txtRequestInfo;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
