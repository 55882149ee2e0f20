/*
 * Lets a coroutine scope be ended through Closeable, for example with use.
 */
package it.renrodex.myferrari.util

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A scope over context that close() cancels. */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        // Cancels the context's Job together with its children. A context without a Job is left
        // unchanged.
        coroutineContext.cancel()
    }
}
