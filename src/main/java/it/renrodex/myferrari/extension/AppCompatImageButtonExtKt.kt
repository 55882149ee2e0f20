/*
 * Wires an image button to toggle whether an edit text shows its characters masked or plain, and
 * swaps the button's eye icon to match.
 */
package it.renrodex.myferrari.extension

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getDrawable

fun togglePasswordVisibility(editText: AppCompatEditText, button: AppCompatImageButton) {
    // This compares by identity against the shared masking instance. Any other method, including
    // none, counts as visible, so the first click then masks the text.
    if (editText.transformationMethod == PasswordTransformationMethod.getInstance()) {
        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        button.setImageDrawable(getDrawable(R.drawable.ic_eye_hide))
    } else {
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        button.setImageDrawable(getDrawable(R.drawable.ic_eye_show))
    }
    editText.setSelection(editText.text.toString().length)
}

fun AppCompatImageButton.setupShowHideForEditText(editText: AppCompatEditText) {
    setOnClickListener { togglePasswordVisibility(editText, this) }
}
