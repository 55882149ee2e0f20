/*
 * Gates cancelButton on NewCarSecondStepActivity.isFormValid, checked again after every text
 * change. Its logic is the same as SecondStepButtonWatcher's.
 */
package newcar.flow;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.ProfileFormBinding;

import it.renrodex.myferrari.activity.newCar.NewCarSecondStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SecondStepValidationWatcher implements TextWatcher {
    public final NewCarSecondStepActivity activity;

    public SecondStepValidationWatcher(NewCarSecondStepActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty: the check runs only in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ProfileFormBinding binding = this.activity.viewBinding;
        if (binding != null) {
            AppCompatButton button = (AppCompatButton)binding.cancelButton;
            // The button is enabled as soon as isFormValid turns true and disabled as soon as it
            // turns false.
            button.setEnabled(this.activity.isFormValid());
        } else {
            // Reached only if viewBinding was never set; it throws rather than skipping the
            // update.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }
}
