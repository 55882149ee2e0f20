/*
 * Binds one Validator to a TextInputLayout's EditText in two ways, both sharing a one-element
 * list. A ValidatingEditorActionListener shows errors on Next or Done, and a CallbackTextWatcher
 * running a ValidationErrorUpdater clears messages as the input becomes valid.
 */
package app.ferrari;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationBinderKt {
    public static final void attachValidator(TextInputLayout textInputLayout, Validator validator) {
        Intrinsics.checkNotNullParameter(validator, "validator");
        List validators = CollectionsKt.listOf(validator);
        EditText editText = textInputLayout.getEditText();
        // setOnEditorActionListener replaces any earlier listener, while addTextChangedListener
        // adds one more. Calling this twice on the same field therefore keeps one action listener
        // but two watchers.
        if (editText != null) {
            editText.setOnEditorActionListener(new ValidatingEditorActionListener(validators, textInputLayout));
        }
        EditText editText2 = textInputLayout.getEditText();
        if (editText2 != null) {
            editText2.addTextChangedListener(new CallbackTextWatcher(new ValidationErrorUpdater(textInputLayout, validators)));
        }
    }
}
