/*
 * Byte-typed bitwise helpers, used to print a byte as two lowercase hex digits, high nibble first.
 */
package it.renrodex.myferrari.extension

infix fun Byte.and(other: Byte) = (toInt() and other.toInt()).toByte()

infix fun Byte.shr(other: Byte) = (toInt() shr other.toInt()).toByte()

fun Byte.toHex(): String = buildString {
    append(Character.forDigit((this@toHex shr 4 and 0xF).toInt(), 16))
    append(Character.forDigit((this@toHex and 0xF).toInt(), 16))
}
