package com.lorratec.subscribers.remote.internals

import kotlinx.coroutines.CoroutineScope
import com.lorratec.subscribers.remote.OnRemoteTrackState
import com.lorratec.subscribers.remote.state.RemoteAudioTrackState
import com.lorratec.subscribers.stats.TrackStats

/**
 * class AudioTrackEventProducer.
 *
 * Specialized version of the TrackEventProducer, used internally to keep track of events like
 * track active state, StateflowProducer, handles Track stats.
 */
internal class AudioTrackEventProducer(scope: CoroutineScope) :
    TrackEventProducer<RemoteAudioTrackState>(
        scope,
        RemoteAudioTrackState(isActive = false, mid = null)
    ),
    OnRemoteTrackState {

    /**
     * Only builds the next state from the current one. TrackEventProducer assigns the result and
     * emits it, and skips active or mid values that have not changed.
     */
    override fun onActiveLambda(active: Boolean): RemoteAudioTrackState {
       return state.copy(isActive = active)
    }

    override fun onMidLambda(mid: String?): RemoteAudioTrackState {
        return state.copy(mid = mid)
    }

    /**
     * Stats are never compared, so every report produces a new emission.
     */
    override fun onTrackStatsLambda(stats: TrackStats): RemoteAudioTrackState {
        return state.copy(stats = stats)
    }
}
