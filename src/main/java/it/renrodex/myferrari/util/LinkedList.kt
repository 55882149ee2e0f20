/*
 * A doubly linked list that implements the read-only List interface and adds its own mutators. A
 * Head sentinel and a Tail sentinel always bracket the chain of Node links, so an empty list is
 * simply head.next pointing at tail. Each node keeps the index it got when appended (the previous
 * link's index plus one), and removals do not renumber the others. Positions for at, get, size,
 * indexOf and the iterator's indexes are instead counted by walking from head, so these calls take
 * linear time.
 */
package it.renrodex.myferrari.util

class LinkedList<T> : List<T> {

    /**
     * Start sentinel with index -1, so the first appended node gets index 0.
     */
    private val head: Link.Head<T>
    private val tail: Link.Tail<T>

    /**
     * Runs before the secondary constructors' bodies, so append always finds tail.prev set when
     * they add elements.
     */
    init {
        head = Link.Head<T>()
        tail = Link.Tail<T>()
        head.next = tail
        tail.prev = head
    }

    constructor() : super()

    constructor(list: List<T>) : this() {
        addAllValues(list)
    }

    constructor(array: Array<T>) : this() {
        array.forEach {
            addValue(it)
        }
    }

    /**
     * Starts on head, so the first next() returns element 0.
     */
    override fun listIterator(): ListIterator<T> = LinkedListIterator(head)

    override fun listIterator(index: Int): ListIterator<T> {
        // Bounds are checked against the counted size.
        return if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("Index $index is out of bound")
        } else {
            // Starting on the node before index makes the first next() return the element at
            // index; index == size is allowed and gives an iterator whose hasNext is false.
            LinkedListIterator(if (index == 0) head else at(index - 1))
        }
    }

    /**
     * Unlinks every node at once by rejoining the sentinels; later appends start again from index
     * 0 because head keeps -1.
     */
    fun removeAll() {
        head.next = tail
        tail.prev = head
    }

    override fun subList(fromIndex: Int, toIndex: Int): LinkedList<T> {
        return if (isEmpty()) {
            throw RuntimeException("List is empty")
        } else {
            // Both bounds may equal size, matching listIterator's accepted range.
            val lastIndex = size
            when {
                fromIndex < 0 -> {
                    throw IndexOutOfBoundsException()
                }
                fromIndex > lastIndex || toIndex > lastIndex -> {
                    throw IndexOutOfBoundsException()
                }
                else -> {
                    val list = LinkedList<T>()
                    val fIterator = listIterator(fromIndex) as LinkedListIterator<T>
                    // For [a, b, c] and subList(0, 2): fIterator sits on head (-1) and tIterator
                    // on b (1); the loop copies a, then b, then stops at 1 < 1, giving [a, b].
                    val tIterator = listIterator(toIndex) as LinkedListIterator<T>
                    // Stops once the stored index reaches the one before toIndex, so the node at
                    // toIndex is not copied.
                    while (fIterator.hasNext() && fIterator.value.index < tIterator.value.index) {
                        fIterator.next()
                        list.append((fIterator.value as Link.Node<T>).value)
                    }
                    list
                }
            }
        }
    }

    fun addValue(value: T) = append(value)

    fun addAllValues(elements: Collection<T>) {
        elements.forEach {
            append(it)
        }
    }

    /**
     * Unlinks only the first node equal to value by pointing its neighbours at each other, and
     * returns that node's value, or null when nothing matches.
     */
    fun removeValue(value: T): T? {
        var iterator = head.next
        while (iterator is Link.Node<T>) {
            val next = iterator.next
            val prev = iterator.prev
            when {
                iterator.value == value -> {
                    prev?.next = next
                    next?.prev = prev
                    return iterator.value
                }
                else -> {
                    iterator = next
                }
            }
        }
        return null
    }

    fun append(value: T): T {
        // Never null: init sets it and every unlink rejoins tail to a link.
        val prev = tail.prev!!
        // The new node goes between the current last link and tail, taking the last link's index
        // plus one.
        tail.prev = Link.Node(
            index = prev.index + 1,
            value = value,
            prev = prev,
            next = tail
        )
        // Runs after tail.prev is replaced, so it points the old last link at the new node.
        prev.next = tail.prev
        return value
    }

    /**
     * Counts positions while walking, ignoring stored indexes; a negative index or one past the
     * last node reaches the throw.
     */
    fun at(index: Int): Link.Node<T> {
        var i = 0
        var link: Link<T>? = head.next
        while (link is Link.Node<T>) {
            if (index == i) return link
            else {
                ++i
                link = link.next
            }
        }
        throw IndexOutOfBoundsException()
    }

    /**
     * Counting starts at -1 on head, so in [a, b] the position of b is 1; for tail it returns the
     * node count.
     */
    private fun positionOf(link: Link<*>): Int {
        var i = -1
        var iter: Link<T>? = head
        while (iter != null && iter !== link) {
            ++i
            iter = iter.next
        }
        return i
    }

    fun clear() = removeAll()

    override fun contains(element: T): Boolean {
        for (item in this) {
            if (item == element) {
                return true
            }
        }
        return false
    }

    // An empty collection yields true here
    override fun containsAll(elements: Collection<T>): Boolean {
        var result = true
        for (element in elements) {
            result = contains(element)
            if (!result) {
                return false
            }
        }
        return result
    }

    /**
     * Walks every node, so each call is linear in the list length.
     */
    fun count(): Int {
        var i = 0
        var iterator = head.next
        while (iterator is Link.Node<T>) {
            i += 1
            iterator = iterator.next
        }
        return i
    }

    /**
     * Returns null both for an empty list and for a stored null first element.
     */
    fun first(): T? {
        return when (val next = head.next) {
            is Link.Node<T> -> {
                next.value
            }
            else -> {
                null
            }
        }
    }

    override fun get(index: Int): T {
        return at(index).value
    }

    /**
     * Recounted on every access instead of being cached.
     */
    override val size: Int
        get() = count()

    /**
     * Returns the matching node's position, or -1 when nothing matches.
     */
    override fun indexOf(element: T): Int {
        var index: Int
        var iter = head.next.also {
            index = -1
        }
        while (iter is Link.Node<T>) {
            when {
                iter.value == element -> {
                    // The position is counted again from head, not taken from the node's stored
                    // index.
                    index = positionOf(iter)
                    break
                }
            }
            iter = iter.next
        }
        return index
    }

    /**
     * Compares against the tail sentinel, so no counting is needed.
     */
    override fun isEmpty(): Boolean = head.next == tail

    override fun iterator(): Iterator<T> = LinkedListIterator(head)

    fun last(): T? {
        return when (val prev = tail.prev) {
            is Link.Node<T> -> {
                prev.value
            }
            else -> {
                null
            }
        }
    }

    /**
     * Scans backwards from tail, so the match closest to the end wins; its position is still
     * counted from head.
     */
    override fun lastIndexOf(element: T): Int {
        var index: Int
        var iter = tail.prev.also {
            index = -1
        }
        while (iter is Link.Node<T>) {
            when {
                iter.value == element -> {
                    index = positionOf(iter)
                    break
                }
            }
            iter = iter.prev
        }
        return index
    }

    /**
     * Changes this list and returns it, rather than building a new one.
     */
    operator fun minus(value: T) = apply {
        removeValue(value)
    }

    /**
     * Like minus, appends in place and returns the same list.
     */
    operator fun plus(value: T): LinkedList<T> = apply { append(value) }

    fun pop(): T? {
        return if (isEmpty()) {
            null
        } else {
            val prev = tail.prev
            when (prev) {
                is Link.Node<T> -> {
                    // The removed node always has a predecessor, since head precedes every node.
                    tail.prev = prev.prev!!
                    tail.prev?.next = tail
                    prev.value
                }
                else -> {
                    null
                }
            }
        }
    }

    fun push(value: T) = append(value)

    /**
     * Shows sentinels and stored indexes, e.g. [a, b] prints "[H(-1)->a(0), b(1)<-T(-2)]" and an
     * empty list "[H(-1)->T(-2)]".
     */
    fun toInternalString(): String {
        val start = head
        var iter: Link<T>? = head
        var str = "["
        while (iter != null) {
            str += "${
                when (iter) {
                    is Link.Node<T> -> {
                        "${iter.value}(${iter.index})"
                    }
                    else -> {
                        "$iter(${iter.index})"
                    }
                }
            }"
            when (iter) {
                start -> {
                    str += "->"
                }
                else -> {
                    when (iter.next) {
                        tail -> {
                            str += "<-"
                        }
                        else -> {
                            when (iter) {
                                tail -> {}
                                else -> {
                                    str += ", "
                                }
                            }
                        }
                    }
                }
            }
            iter = iter.next
        }
        str += "]"
        return str
    }

    /**
     * Copies the values into a new list, so later changes to this list do not show in it.
     */
    fun toList(): List<T> {
        return when {
            isEmpty() -> listOf()
            else -> {
                val list = mutableListOf<T>()
                val iter = iterator()
                while (iter.hasNext()) {
                    list.add(iter.next())
                }
                list
            }
        }
    }

    /**
     * Prints values only, e.g. "[a, b]".
     */
    override fun toString(): String {
        var str = "["
        var iter = head.next
        while (iter is Link.Node<T>) {
            str += iter.value
            if (iter.next != tail) {
                str += ", "
            }
            iter = iter.next
        }
        str += "]"
        return str
    }

    /**
     * Index holds the append-time number for nodes, INDEX_STR (-1) for Head and INDEX_END (-2) for
     * Tail.
     */
    sealed class Link<T>(val index: Int, var prev: Link<T>? = null, var next: Link<T>? = null) {
        companion object {
            const val INDEX_STR: Int = -1
            const val INDEX_END: Int = -2
        }

        class Node<T>(index: Int, val value: T, prev: Link<T>? = null, next: Link<T>? = null) : Link<T>(index, prev, next)

        class Head<T>(next: Link<T>? = null) : Link<T>(INDEX_STR, null, next) {
            override fun toString(): String = "H"
        }

        class Tail<T>(prev: Link<T>? = null) : Link<T>(INDEX_END, prev, null) {
            override fun toString(): String = "T"
        }
    }

    /**
     * Inner so it can call positionOf; value is the link last returned, or the start link before
     * any next().
     */
    inner class LinkedListIterator<T> constructor(value: Link<T>) : ListIterator<T> {
        var value: Link<T> = value

        /**
         * Two iterators are equal when their current links carry the same stored index.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            val iter = other as LinkedListIterator<*>
            return value.index == iter.value.index
        }

        /**
         * False once the following link is Tail.
         */
        override fun hasNext(): Boolean = value.next is Link.Node<*>

        /**
         * Only a Node behind the current link counts, so on head or the first node this is false.
         */
        override fun hasPrevious(): Boolean = value.prev is Link.Node<*>

        override fun hashCode(): Int = value.hashCode()

        override fun next(): T {
            return if (hasNext().not()) {
                throw RuntimeException("No more next elements")
            } else {
                value = value.next!!
                (value as Link.Node<T>).value
            }
        }

        // Reports the position without moving the iterator
        override fun nextIndex(): Int {
            // On head this gives -1 + 1 = 0; after returning element 2 it gives 3.
            return positionOf(value) + 1
        }

        override fun previous(): T {
            return if (hasPrevious().not()) {
                throw RuntimeException("No more previous elements")
            } else {
                value = value.prev!!
                (value as Link.Node<T>).value
            }
        }

        // Reports the position without moving the iterator
        override fun previousIndex(): Int {
            // After returning element 2 this gives 1; on head or the first node it gives -1.
            return if (hasPrevious().not()) {
                -1
            } else {
                positionOf(value) - 1
            }
        }
    }
}
