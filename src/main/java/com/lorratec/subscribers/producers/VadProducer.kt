/*
 * Turns each onVad call's mid and nullable sourceId into a Vad and emits it on a shared flow that
 * replays capacity values, one by default.
 */
package com.lorratec.subscribers.producers

import com.lorratec.subscribers.state.Vad
import kotlinx.coroutines.CoroutineScope

class VadProducer(scope: CoroutineScope, capacity: Int = 1): FlowProducer<Vad>(scope, capacity) {
    fun onVad(mid: String, sourceId: String?) = emit(
        Vad(
            mid = mid,
            sourceId = sourceId
        )
    )
}
