/*
 * Attaches validators to a Material text field, checking them on editor actions and on text
 * changes, and hashes strings to hex SHA-256.
 */
package it.renrodex.myferrari.extension

import com.google.android.material.textfield.TextInputLayout
import java.security.MessageDigest
import unnamed.ValidationChangeAction
import unnamed.ValidationEditorAction
import unnamed.ValidationTextWatcher

fun TextInputLayout.addValidator(validator: Validator) = addValidators(listOf(validator))


fun TextInputLayout.addValidators(validators: List<Validator>) {
    // When the layout has no EditText, nothing is attached. The editor listener replaces any
    // earlier one, while text watchers pile up.
    this.editText?.setOnEditorActionListener(ValidationEditorAction(this, validators))
    this.editText?.addTextChangedListener(ValidationTextWatcher(ValidationChangeAction(this, validators)))
}

fun String.sha256(): String {
    // toByteArray encodes the text as UTF-8.
    val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray())
    // Each byte becomes two lowercase hex digits, so the result is always 64 characters.
    return bytes.fold("", { str, it -> str + "%02x".format(it) })
}
