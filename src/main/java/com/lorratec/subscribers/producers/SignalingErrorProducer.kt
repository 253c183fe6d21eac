/*
 * Emits signaling error reasons. With the default capacity of 0, nothing is replayed to later
 * collectors.
 */
package com.lorratec.subscribers.producers

import kotlinx.coroutines.CoroutineScope

class SignalingErrorProducer(scope: CoroutineScope, capacity: Int = 0): FlowProducer<String>(scope, capacity) {
    fun onSignalingError(reason: String) = emit(reason)
}
