/*
 * Divides a numeric string by 100 to one decimal, so "250" gives "2.5"; non-numbers give "".
 */
package it.renrodex.myferrari.extension

import java.util.Locale

fun String.convertToBar() = toDoubleOrNull()?.let {
    String.format(Locale.getDefault(), "%.1f", it / 100.0)
} ?: ""
