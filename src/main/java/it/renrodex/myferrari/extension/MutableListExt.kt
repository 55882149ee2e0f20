package it.renrodex.myferrari.extension

/**
 * Replaces the first occurrence of [old] with [replacement].
 * @return the index of the replaced element, or -1 if [old] was not found.
 */
fun <E> MutableList<E>.replace(old: E, replacement: E): Int {
    // indexOf compares with equals, so only the first equal element is replaced and later
    // duplicates stay.
    val index = indexOf(old)
    return if (index >= 0 && index < size) {
        this[index] = replacement
        index
    } else {
        -1
    }
}
