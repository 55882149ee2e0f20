package app.eventloop

import app.queue.RingBuffer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask

/**
 * Keeps a use count and a queue of [DispatchedTask] instances, which [runOne] runs one at a time.
 */
abstract class EventLoop : CoroutineDispatcher() {

    /**
     * Uses counted by [incrementUseCount]. Uses with `real` set count in the upper 32 bits.
     */
    var useCount: Long = 0L

    /**
     * Set once a use without `real` was counted. [decrementUseCount] then calls [shutdown]
     * when no uses are left.
     */
    var shuttingDown = false

    /**
     * Tasks waiting for [runOne]. Created by the first [post].
     */
    var taskQueue: RingBuffer<DispatchedTask<*>>? = null

    /**
     * Whether any use with `real` set is counted.
     */
    val isActive: Boolean
        get() = (useCount >= unitFor(true))

    /**
     * Adds [task] at the tail of [taskQueue]. When the buffer is full it is doubled and the
     * queued tasks are moved to its start.
     */
    fun post(task: DispatchedTask<*>) {
        // The buffer is created on the first post, so a loop that never posts allocates none.
        val tasks = run {
            val current = taskQueue
            current ?: RingBuffer<DispatchedTask<*>>().also {
                taskQueue = it
            }
        }

        val elements = tasks.elements
        val tail = tasks.tail
        elements[tail] = task
        // The mask wraps the index only while the buffer length is a power of two, and doubling
        // keeps it one. With length 8, tail 7 wraps to 0.
        tasks.tail = (elements.size - 1) and (tail + 1)
        // After an insert, tail equal to head means full, not empty. runOne reads head == tail as
        // empty, so the buffer must grow before returning.
        if (tasks.tail == tasks.head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // With length 8 and head 3, slots 3..7 land at 0..4 and slots 0..2 at 5..7, so head
            // becomes 0 and tail 8.
            elements.copyInto(grown, startIndex = tasks.head)
            tasks.elements.copyInto(grown, destinationOffset = tasks.elements.size - tasks.head, endIndex = tasks.head)
            tasks.elements = grown
            tasks.head = 0
            tasks.tail = size
        }
    }

    /**
     * Removes the task at the head of [taskQueue] and runs it.
     *
     * @return whether a task was run.
     */
    fun runOne(): Boolean {
        val tasks = taskQueue
        if (tasks != null) {
            val head = tasks.head
            var task: DispatchedTask<*>? = null
            if (head != tasks.tail) {
                val elements = tasks.elements
                val element = elements[head]
                // Clearing the slot drops the queue's reference to the task it hands out.
                elements[head] = null
                tasks.head = (head + 1) and (elements.size - 1)
                task = element as DispatchedTask<*>
            }
            if (task != null) {
                task.run()
                return true
            }
        }
        return false
    }

    /**
     * Removes one use. When no uses are left and [shuttingDown] is set, [shutdown] is called.
     */
    fun decrementUseCount(real: Boolean) {
        // With one real use and one plain use, the count is 2^32 + 1. Removing the plain use
        // leaves 2^32, which is still above zero.
        useCount -= unitFor(real)

        if(useCount > 0L)
            return

        // Shutdown needs both no uses left and an earlier plain use. A loop that only ever counted
        // real uses is never shut down here.
        if(shuttingDown)
            shutdown()
    }

    /**
     * The amount by which one use changes [useCount].
     */
    fun unitFor(real: Boolean): Long =
        if(real) 1L shl 32 else 1L

    /**
     * Adds one use. A use without [real] also sets [shuttingDown].
     */
    fun incrementUseCount(real: Boolean) {
        useCount += unitFor(real)

        if(!real)
            shuttingDown = true
    }

    open fun shutdown() {
    }
}
