/*
 * Emits each remote track on a shared flow that, with the default capacity, replays the latest
 * track to new collectors.
 */
package com.lorratec.subscribers.producers

import com.lorratec.subscribers.remote.RemoteTrack
import kotlinx.coroutines.CoroutineScope

class RemoteTrackProducer(scope: CoroutineScope): FlowProducer<RemoteTrack>(scope) {
    fun onRemoteTrack(track: RemoteTrack) = emit(track)
}
