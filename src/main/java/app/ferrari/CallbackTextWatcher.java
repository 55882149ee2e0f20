/*
 * Adapts a no-argument Kotlin callback to Android's TextWatcher by invoking it in
 * afterTextChanged; the before-change and on-change hooks only check their argument for null.
 */
package app.ferrari;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;



public final class CallbackTextWatcher implements TextWatcher {
    public final Function0<Unit> callback;

    public CallbackTextWatcher(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // This runs after the Editable has been updated, so a callback that reads the field sees
        // the new text.
        this.callback.invoke();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
