/*
 * Re-checks the second-step termination form on every text change and enables or disables the
 * submit button to match isFormValid().
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.GenuineDetailBinding;
import it.renrodex.myferrari.activity.TerminateOwnershipSecondStepActivity;

public final class TerminateOwnershipTextWatcher implements TextWatcher {
    public final TerminateOwnershipSecondStepActivity activity;

    public TerminateOwnershipTextWatcher(TerminateOwnershipSecondStepActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Only this callback acts; the before and after callbacks are empty. The binding must be set
     * by then, or an UninitializedPropertyAccessException is thrown.
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        GenuineDetailBinding binding = this.activity.viewBinding;
        if (binding != null) {
            binding.submitButton.setEnabled(this.activity.isFormValid());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }
}
