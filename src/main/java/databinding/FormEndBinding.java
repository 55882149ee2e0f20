/*
 * Plain holder for the views of the form-end screen, filled by whoever inflates the layout; the
 * constructor only stores what it is given, with no lookup or null check.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of activity_form_end, looked up by the older FormEndActivity.
 */
public final class FormEndBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnNext;
    public final ConstraintLayout mainContainer;
    public final NestedScrollView scrollview;
    public final ActivityToolbar toolbar;
    public final AppCompatTextView txtMessage;
    public final AppCompatTextView txtTitle;

    /**
     * Parameters follow the field order; txtMessage and txtTitle share a type, so passing them
     * swapped compiles but puts text in the wrong view.
     */
    public FormEndBinding(ConstraintLayout rootView, AppCompatButton btnNext, ConstraintLayout mainContainer, NestedScrollView scrollview, ActivityToolbar toolbar, AppCompatTextView txtMessage, AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.mainContainer = mainContainer;
        this.scrollview = scrollview;
        this.toolbar = toolbar;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
