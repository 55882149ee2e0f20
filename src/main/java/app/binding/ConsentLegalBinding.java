/*
 * Holds fixed references to a consent question's views: a title and a radio group holding radioYes
 * and radioNo. Callers look them up, pass them in, and read root directly, since there is no
 * getRoot.
 */
package app.binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of consent_legal_view, looked up by ConsentView.
 */
public final class ConsentLegalBinding {
    public final ConstraintLayout root;
    public final RadioGroup radio;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final AppCompatTextView title;

    public ConsentLegalBinding(ConstraintLayout root, RadioGroup radio, RadioButton radioNo, RadioButton radioYes, AppCompatTextView title) {
        this.root = root;
        this.radio = radio;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.title = title;
    }
}
