/*
 * Publishes values through a read-only SharedFlow. emit never suspends its caller; it posts the
 * suspending emission to queue with the scope's coroutine context.
 */
package com.lorratec.subscribers.producers

import com.lorratec.utils.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

open class FlowProducer<T>(private val scope: CoroutineScope, capacity: Int = 1) {
    /**
     * capacity is the replay count, so a new collector first receives up to that many of the most
     * recent values.
     */
    private val sharedFlow = MutableSharedFlow<T>(capacity)
    val emitter: SharedFlow<T> = sharedFlow.asSharedFlow()
    val queue = Queue()

    fun emit(value: T) {
        queue.post(scope.coroutineContext) {
            sharedFlow.emit(value)
        }
    }
}
