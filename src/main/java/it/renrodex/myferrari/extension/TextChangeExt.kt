package it.renrodex.myferrari.extension

import android.text.Editable
import android.widget.TextView

/**
 * Runs afterChanged after every change of the text (the one-callback form of onTextChange).
 */
fun TextView.onTextChange(afterChanged: (Editable?) -> Unit) = onTextChange(afterChanged, null, null)
