/*
 * Keeps the root layout, the radio group with its two buttons and the title of the legal view as
 * final fields set once by the constructor; getRoot returns the root.
 */
package binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of view_profile_legal, looked up by the older LegalView.
 */
public final class LegalViewBinding {
    public final ConstraintLayout rootView;
    public final RadioGroup radio;
    public final RadioButton radioNo;
    public final RadioButton radioYes;
    public final AppCompatTextView title;

    /**
     * No argument is checked, so a null is stored as given.
     */
    public LegalViewBinding(ConstraintLayout rootView, RadioGroup radio, RadioButton radioNo, RadioButton radioYes, AppCompatTextView title) {
        this.rootView = rootView;
        this.radio = radio;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
