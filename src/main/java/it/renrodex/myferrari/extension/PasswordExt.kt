package it.renrodex.myferrari.extension

/**
 * A password the sign-in service accepts: 8 to 64 characters, with at least three of lower-case
 * letters, upper-case letters, digits and symbols.
 */
fun String.isValidPassword(): Boolean {
    val kinds = listOf(any { it.isLowerCase() }, any { it.isUpperCase() }, any { it.isDigit() }, any { !it.isLetterOrDigit() })
    return length in 8..64 && kinds.count { it } >= 3
}
