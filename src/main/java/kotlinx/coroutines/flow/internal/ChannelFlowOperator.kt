/*
 * Base for operators that wrap an upstream flow. Subclasses implement `flowCollect`, which
 * `collectTo` feeds into the producer channel through a `SendingCollector`. With
 * `OPTIONAL_CHANNEL` capacity, `collect` skips the channel: it calls `flowCollect` directly when
 * the merged context equals the caller's, or runs it undispatched in the new context when only
 * non-interceptor elements differ. Every other case uses ChannelFlow's channel-based `collect`.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // Fast-path for undispatched cases
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            /* Fast-path only when output producer code is undispatched
               instead of using CoroutineStart.UNDISPATCHED */
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context)
            if (newContext == collectContext) {
                // The context does not change, so values go straight to the collector in the
                // caller's coroutine.
                return flowCollect(collector)
            }
            // With the same interceptor no thread switch is needed, so the operator runs in the
            // new context and the collector is wrapped with the caller's context.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return withContextUndispatched(newContext, withUndispatchedContextCollector(collector, collectContext)) {
                    flowCollect(it)
                }
            }
        }

        super.collect(collector)
    }

    override fun toString(): String = "$flow -> ${super.toString()}"
}
