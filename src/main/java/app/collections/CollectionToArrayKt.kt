package app.collections

val EMPTY_ARRAY = arrayOf<Any?>()

/**
 * Returns an array containing all of the elements of this collection.
 *
 * The returned array preserves the element order of this collection.
 */
fun Collection<*>.toTypedArray(): Array<Any?> {
    val size = this.size
    // Empty collections return the shared EMPTY_ARRAY, so callers must not write into or rely on a
    // fresh array here.
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = iterator()
    // The reported size is only a first guess; the iterator decides how many elements are copied.
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var index = 0
    var result: Array<Any?> = arrayOfNulls<Any>(size)
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // More elements than size were yielded, so the array grows, e.g. 4 -> 6.
            val newResult = result.copyOf(newCapacity(index))
            result = newResult
        } else if (!iterator.hasNext()) {
            // fewer elements than the reported size: trim the array
            return result.copyOf(index)
        }
    }
}

/**
 * Copies the elements of this collection into the [destination] array.
 * If the array is large enough, the elements are stored directly in it, starting at index 0, and the element
 * following the last one is set to null if there is room for it. Otherwise, a new array is allocated with the
 * runtime component type of the [destination].
 */
@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>.toArray(destination: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        // Even when nothing is copied, a non-empty destination gets null at index 0.
        if (destination.isNotEmpty()) {
            destination[0] = null
        }
        return destination
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (destination.isNotEmpty()) {
            destination[0] = null
        }
        return destination
    }
    var index = 0
    var result: Array<Any?> = if (size <= destination.size) {
        destination
    } else {
        // The new array keeps destination's runtime component type rather than plain Object.
        java.lang.reflect.Array.newInstance(destination.javaClass.componentType, size) as Array<Any?>
    }
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            val newResult = result.copyOf(newCapacity(index))
            result = newResult
        } else if (!iterator.hasNext()) {
            // Only a reused destination gets a null marker after the last element; an allocated
            // array is trimmed instead.
            if (result === destination) {
                destination[index] = null
                return destination
            }
            return result.copyOf(index)
        }
    }
}

private fun newCapacity(oldCapacity: Int): Int {
    // grow by about half
    val newCapacity = (oldCapacity * 3 + 1) ushr 1
    return if (newCapacity > oldCapacity) {
        newCapacity
    } else if (oldCapacity < Int.MAX_VALUE - 2) {
        // overflowed -> taking the upper bound
        Int.MAX_VALUE - 2
    } else {
        throw OutOfMemoryError()
    }
}
