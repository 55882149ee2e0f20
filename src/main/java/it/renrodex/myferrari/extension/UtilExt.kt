/*
 * Gives any object a class-name tag, and runs a block only for a given type, reporting whether it
 * ran.
 */
package it.renrodex.myferrari.extension

inline val Any.TAG
    inline get() = javaClass.simpleName


inline infix fun <reified T> Any?.ifIs(block: (T) -> Unit): Boolean {
    return if (this is T) {
        block(this)
        true
    } else false
}
