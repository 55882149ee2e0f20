/*
 * TextWatcher that, on each text change, enables cancelButton only while
 * NewCarSecondStepActivity.isFormValid returns true, so the button follows the form as the user
 * types.
 */
package newcar.flow;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.ProfileFormBinding;

import it.renrodex.myferrari.activity.newCar.NewCarSecondStepActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SecondStepButtonWatcher implements TextWatcher {
    public final NewCarSecondStepActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Only onTextChanged acts; this hook and afterTextChanged are empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ProfileFormBinding binding = this.activity.viewBinding;
        if (binding != null) {
            AppCompatButton button = (AppCompatButton)binding.cancelButton;
            button.setEnabled(this.activity.isFormValid());
        } else {
            // Runs if viewBinding was never set, throwing UninitializedPropertyAccessException
            // instead of updating the button.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    public SecondStepButtonWatcher(NewCarSecondStepActivity activity) {
        this.activity = activity;
    }
}
