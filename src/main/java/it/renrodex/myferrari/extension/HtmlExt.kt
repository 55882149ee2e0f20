/*
 * Parses an HTML string into styled Spanned text, with block elements separated by single line
 * breaks.
 */
package it.renrodex.myferrari.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.toHtml(): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
