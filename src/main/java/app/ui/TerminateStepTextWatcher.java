/*
 * Keeps the next button of the second termination step in step with the form while text is typed.
 * On every text change it calls the activity's isFormValid and sets the button's enabled state
 * from the result.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.GenuineDetailBinding;

import it.renrodex.myferrari.activity.TerminateOwnershipSecondStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TerminateStepTextWatcher implements TextWatcher {
    public final TerminateOwnershipSecondStepActivity activity;
    /**
     * This callback and afterTextChanged are left empty; only onTextChanged reacts.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        GenuineDetailBinding genuineDetailBinding = this.activity.viewBinding;
        if (genuineDetailBinding != null) {
            // Runs on every change to the text, so the button reflects the form at once; an unset
            // viewBinding throws UninitializedPropertyAccessException.
            genuineDetailBinding.nextButton.setEnabled(this.activity.isFormValid());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    public TerminateStepTextWatcher(TerminateOwnershipSecondStepActivity terminateOwnershipSecondStepActivity) {
        this.activity = terminateOwnershipSecondStepActivity;
    }
}
