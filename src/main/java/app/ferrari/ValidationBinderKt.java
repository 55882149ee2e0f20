package app.ferrari;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationBinderKt {
    public static final void attachValidator(TextInputLayout $this$attachValidator, Validator validator) {
        Intrinsics.checkNotNullParameter(validator, "validator");
        List validators = CollectionsKt.listOf(validator);
        EditText editText = $this$attachValidator.getEditText();
        if (editText != null) {
            editText.setOnEditorActionListener(new ValidatingEditorActionListener(validators, $this$attachValidator));
        }
        EditText editText2 = $this$attachValidator.getEditText();
        if (editText2 != null) {
            editText2.addTextChangedListener(new CallbackTextWatcher(new ValidationErrorUpdater($this$attachValidator, validators)));
        }
    }
}
