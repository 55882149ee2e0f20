/*
 * Runs the block with the receiver as T only when it is a T.
 */
package it.renrodex.myferrari.util

inline fun <reified T : Any?> Any?.ifIs(block: T.() -> Unit) {
    if (this is T) {
        this.block()
    }
}
