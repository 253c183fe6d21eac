@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class ScopedFlow<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {

    /**
     * Runs [action] on a [SafeCollector] around [collector], then does the same
     * for [collector] when it is itself a [ScopedFlow].
     */
    suspend fun runAction() {
        // SafeCollector lets action emit only from the coroutine context captured here; emitting
        // from another context throws IllegalStateException.
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.action()
        } finally {
            // Released in finally so the intercepted continuation is freed even when action
            // throws.
            safeCollector.releaseIntercepted()
        }

        // Nested scopes run outermost first, each after the previous action finishes.
        if (collector is ScopedFlow<*>) {
            collector.runAction()
        }
    }

    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
