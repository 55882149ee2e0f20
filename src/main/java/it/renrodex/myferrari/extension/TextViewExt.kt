/*
 * Adds TextView helpers that read and set text, turn a string or a range of it into a tappable
 * span, route the IME Done action and text-watcher callbacks to lambdas, and switch between masked
 * and plain display. The span helpers replace the view's current text, and the whole-text variants
 * pass 0 to txt.length to the ranged ones.
 */
package it.renrodex.myferrari.extension

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

fun TextView.text(): String = text.toString()

fun TextView.text(txt: String?) {
    setText(txt)
}

fun TextView.text(txt: Spanned?) {
    setText(txt)
}

fun TextView.text(txt: Spannable?) {
    setText(txt)
}

/**
 * Underlines txt from start (inclusive) to end (exclusive) and calls onClick when that range is
 * tapped. A range outside txt makes setSpan throw.
 */
fun TextView.clickableSpan(txt: String, start: Int, end: Int, onClick: () -> Unit) {
    SpannableString(txt).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }.also {
        text = it
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * Marks start..end with a URLSpan, but onClick is bound to the whole view through
 * setOnSafeClickListener, not to that range.
 */
fun TextView.linkSpan(txt: String, url: String, start: Int, end: Int, onClick: () -> Unit) {
    SpannableString(txt).apply {
        setSpan(URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }.also {
        text = it
        setOnSafeClickListener {
            onClick()
        }
    }
}

/**
 * An empty txt gives a zero-length span, so nothing is tappable.
 */
fun TextView.clickableSpan(txt: String, onClick: () -> Unit) = clickableSpan(
    txt,
    0,
    txt.length,
    onClick
)

fun TextView.linkSpan(txt: String, url: String, onClick: () -> Unit) = linkSpan(
    txt,
    url,
    0,
    txt.length,
    onClick
)

fun TextView.onActionDone(onDone: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // Only Done is consumed by returning true. Other actions return false, so the view's
            // default handling still runs.
            EditorInfo.IME_ACTION_DONE -> {
                onDone()
                true
            }
            else -> false
        }
    }
}

fun TextView.onTextChange(
    afterChanged: ((Editable?) -> Unit)? = null,
    beforeChanged: ((CharSequence?, start: Int, count: Int, after: Int) -> Unit)? = null,
    changed: ((CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null,
) {
    // Each call adds a new watcher and earlier ones stay, so calling this twice runs both sets of
    // lambdas.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changed?.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            afterChanged?.invoke(s)
        }
    })
}


fun TextView.transformationPassword(){
    transformationMethod = PasswordTransformationMethod.getInstance()
}

fun TextView.transformationText(){
    // Shows typed characters plainly, undoing transformationPassword.
    transformationMethod = HideReturnsTransformationMethod.getInstance()
}
