/*
 * Pairs an error message with a check on a field's text.
 */
package it.renrodex.myferrari.extension

data class Validator(
    val errorMessage: String,
    val validator: (String) -> Boolean,
)
