/*
 * Editor-action listener installed by attachValidator. When the keyboard's Next or Done action
 * fires, it runs every validator on the field's current text and shows the joined messages of
 * those that fail on the TextInputLayout. It returns false so the default handling for the action
 * still runs.
 */
package app.ferrari;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ValidatingEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * The list is raw and is cast to Validator while it is iterated.
     */
    public final List validators;
    public final TextInputLayout textInputLayout;

    public ValidatingEditorActionListener(List validators, TextInputLayout textInputLayout) {
        this.validators = validators;
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this.validators, "$validators");
        TextInputLayout textInputLayout = this.textInputLayout;
        Intrinsics.checkNotNullParameter(textInputLayout, "$this_addValidators");
        // Validate on "next" and "done" actions.
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            String errorMessage = "";
            boolean hasError = false;
            // The messages of failing validators are joined with ", ". For example, failing
            // "Required" and "Invalid email" give "Required, Invalid email", and passing
            // validators add nothing.
            for (Validator validator : (Iterable<Validator>) this.validators) {
                EditText editText = textInputLayout.getEditText();
                // The text is read again for each validator. When there is no EditText, the text
                // is null and String.valueOf turns it into "null".
                CharSequence text = editText == null ? null : editText.getText();
                if (!validator.validator.invoke(String.valueOf(text)).booleanValue()) {
                    if (errorMessage.length() > 0) {
                        errorMessage = Intrinsics.stringPlus(errorMessage, ", ");
                    }
                    errorMessage = Intrinsics.stringPlus(errorMessage, validator.errorMessage);
                    hasError = true;
                }
            }
            // When nothing fails, the error is disabled and set to empty, which clears any earlier
            // message.
            textInputLayout.setErrorEnabled(hasError);
            textInputLayout.setError(errorMessage);
        }
        // Any other action id leaves the error untouched.
        return false;
    }
}
