/*
 * Uses the same posting scheme as FlowProducer but over a MutableStateFlow. emitter always holds a
 * value, starting at initial, and a value equal to the current one is not re-emitted.
 */
package com.lorratec.subscribers.producers

import com.lorratec.utils.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

open class StateFlowProducer<T>(private val scope: CoroutineScope, initial: T) {
    private val flow = MutableStateFlow<T>(initial)
    val emitter = flow.asStateFlow()
    val queue = Queue()

    fun emit(value: T) {
        queue.post(scope.coroutineContext) {
            flow.emit(value)
        }
    }
}
