/*
 * Enables the PIN submit button only while the PIN field holds exactly 8 characters, checking
 * again after every edit; the other TextWatcher callbacks do nothing.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.PinBinding;

import it.renrodex.myferrari.activity.pinRegistration.PRPinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinInputWatcher implements TextWatcher {
    public final PRPinActivity activity;

    public PinInputWatcher(PRPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        PinBinding pinBinding = this.activity.viewBinding;
        if (pinBinding != null) {
            // A PIN is complete at exactly 8 characters
            pinBinding.submitButton.setEnabled(String.valueOf(pinBinding.pinEditText.getText()).length() == 8);
        } else {
            // Throws when viewBinding has not been assigned yet, so an edit before that point
            // fails instead of being ignored.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }
}
