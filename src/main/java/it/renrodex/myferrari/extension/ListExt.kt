/*
 * Casts without copying only when every element is a T, and otherwise returns null.
 */
package it.renrodex.myferrari.extension

@Suppress("UNCHECKED_CAST")
inline fun <reified T: Any> List<*>.checkItemsAre(): List<T>? {
    return if(all { it is T }) this as List<T> else null
}
