/*
 * Strips accents from text by decomposing characters to NFD form and deleting the combining marks
 * this splits off, so "é" becomes "e".
 */
package it.renrodex.myferrari.extension

import java.text.Normalizer

private val combiningMarksRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()

fun CharSequence.unAccent(): String {
    val decomposed = Normalizer.normalize(this, Normalizer.Form.NFD)
    return decomposed.replace(combiningMarksRegex, "")
}
