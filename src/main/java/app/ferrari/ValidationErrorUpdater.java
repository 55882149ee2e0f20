/*
 * Runs after each text change through CallbackTextWatcher and only trims the error already shown.
 * It never adds messages, so a new failure appears only when the editor-action listener runs
 * again.
 */
package app.ferrari;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import kotlin.text.StringsKt;


public final class ValidationErrorUpdater extends Lambda implements Function0 {
    public final TextInputLayout textInputLayout;
    public final List<Validator> validators;

    public ValidationErrorUpdater(TextInputLayout textInputLayout, List<Validator> validators) {
        super(0);
        this.textInputLayout = textInputLayout;
        this.validators = validators;
    }

    @Override
    public Object invoke() {
        // Remove the messages of validators that now pass from the shown error.
        if (this.textInputLayout.isErrorEnabled()) {
            String newMessage = String.valueOf(this.textInputLayout.getError());
            for (Validator validator : this.validators) {
                TextInputLayout textInputLayout = this.textInputLayout;
                EditText editText = textInputLayout.getEditText();
                CharSequence text = editText == null ? null : editText.getText();
                if (validator.validator.invoke(String.valueOf(text)).booleanValue()) {
                    // "message, " is removed first and then the bare message. For example,
                    // "Required, Invalid email" becomes "Invalid email" once Required passes.
                    newMessage = StringsKt.replace(StringsKt.replace(newMessage, Intrinsics.stringPlus(validator.errorMessage, ", "), "", false), validator.errorMessage, "", false);
                    textInputLayout.setError(newMessage);
                    // Once every message is gone, the error state is disabled, which hides the
                    // error area.
                    if (newMessage.length() == 0) {
                        textInputLayout.setErrorEnabled(false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
