package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import it.renrodex.myferrari.extension.Validator

// The listeners TextInputLayout.addValidators attaches (extension/ValidatorExt.kt).

/**
 * On the "next" and "done" keyboard actions, shows the messages of every validator the text
 * fails, joined by ", " (no error when all pass). The action itself is not consumed.
 */
class ValidationEditorAction(
    private val layout: TextInputLayout,
    private val validators: List<Validator>
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            val text = layout.editText?.text.toString()
            val errorMessage = validators.filterNot { it.validator(text) }.joinToString(", ") { it.errorMessage }
            layout.isErrorEnabled = errorMessage.isNotEmpty()
            layout.error = errorMessage
        }
        return false
    }
}

/**
 * While an error shows, removes from it the messages of the validators the text now passes; the
 * error goes away once no message is left.
 */
class ValidationChangeAction(
    private val layout: TextInputLayout,
    private val validators: List<Validator>
) : () -> Unit {
    override fun invoke() {
        if (!layout.isErrorEnabled) return
        var message = layout.error.toString()
        val text = layout.editText?.text.toString()
        validators.filter { it.validator(text) }.forEach { validator ->
            message = message.replace("${validator.errorMessage}, ", "").replace(", ${validator.errorMessage}", "")
                .replace(validator.errorMessage, "")
            layout.error = message
            if (message.isEmpty()) layout.isErrorEnabled = false
        }
    }
}

/** Runs callback after each change of the text. */
class ValidationTextWatcher(private val callback: () -> Unit) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        callback()
    }

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    }
}

/** The e-mail address check of the e-mail fields. */
object EmailValidation {
    @JvmField
    val validator: (String) -> Boolean = { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
}
