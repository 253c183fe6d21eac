package com.lorratec.subscribers.remote.internals

import kotlinx.coroutines.CoroutineScope
import com.lorratec.subscribers.remote.VideoOnRemoteTrackState
import com.lorratec.subscribers.remote.state.RemoteVideoTrackState
import com.lorratec.subscribers.state.Layers
import com.lorratec.subscribers.stats.TrackStats

/**
 *
 * class VideoTrackEventProducer.
 *
 * Specialized version of the TrackEventProducer, used internally to keep track of events like
 * track active state, StateflowProducer, handles Track stats and Layers( Video exclusive ).
 */
internal class VideoTrackEventProducer(scope: CoroutineScope) :
    TrackEventProducer<RemoteVideoTrackState>(
        scope,
        RemoteVideoTrackState(isActive = false, mid = null, stats = null, layers = null)
    ),
    VideoOnRemoteTrackState {


    /**
     * Layers emit only on change. The == check uses Layers' equals, so a new but equal object
     * emits nothing, and repeated nulls are also dropped.
     */
    override fun onLayers(layers: Layers?) {
        if (state.layers == layers) return
        state = state.copy(layers = layers)
        emit(state)
    }

    override fun onActiveLambda(active: Boolean): RemoteVideoTrackState {
        return state.copy(isActive = active)
    }

    override fun onMidLambda(mid: String?): RemoteVideoTrackState {
        return state.copy(mid = mid)
    }

    /**
     * Only builds the copy. The base class assigns it and emits every stats report without
     * comparing.
     */
    override fun onTrackStatsLambda(stats: TrackStats): RemoteVideoTrackState {
        return state.copy(stats = stats)
    }
}
