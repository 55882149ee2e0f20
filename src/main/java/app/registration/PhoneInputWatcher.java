/*
 * Keeps the continue button of the phone step in step with the phone field. After every edit it
 * enables the button when the field holds at least one character and disables it when the field is
 * empty. The other two TextWatcher callbacks do nothing.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.binding.ActivityMainBinding;

import it.renrodex.myferrari.activity.pinRegistration.PRPhoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputWatcher implements TextWatcher {
    public final PRPhoneActivity activity;

    public PhoneInputWatcher(PRPhoneActivity activity) {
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
        ActivityMainBinding binding = this.activity.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The button and the phone field are both read from the binding fetched at the top of this
        // method.
        Button continueButton = (AppCompatButton) binding.continueButton;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The button is enabled as soon as a phone number has been typed
        continueButton.setEnabled(String.valueOf(((AppCompatEditText) binding.phoneEditText).getText()).length() > 0);
    }
}
