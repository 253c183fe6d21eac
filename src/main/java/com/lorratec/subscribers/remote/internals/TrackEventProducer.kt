/*
 * Holds the latest track state and publishes it through the inherited emit whenever a track
 * callback changes it; subclasses only build the new state by copying the current one in the three
 * abstract methods. Active and mid updates are skipped when unchanged, while stats always emit.
 */
package com.lorratec.subscribers.remote.internals

import kotlinx.coroutines.CoroutineScope
import com.lorratec.subscribers.producers.StateFlowProducer
import com.lorratec.subscribers.remote.OnRemoteTrackState
import com.lorratec.subscribers.remote.OnRemoteTrackStats
import com.lorratec.subscribers.remote.state.InternalRemoteTrackState
import com.lorratec.subscribers.stats.TrackStats

/**
 * class TrackEventProducer.
 *
 * This is the base class used internally to keep track of events like
 * track active state, StateflowProducer, handles Track stats.
 */
internal abstract class TrackEventProducer<T: InternalRemoteTrackState>(scope: CoroutineScope, initial: T) : StateFlowProducer<T>(scope, initial), OnRemoteTrackStats,
    OnRemoteTrackState {

    var state: T = initial
    abstract fun onActiveLambda(active: Boolean): T
    abstract fun onMidLambda(mid: String?): T
    abstract fun onTrackStatsLambda(stats: TrackStats): T

    override fun onActive(active: Boolean) {
        // An unchanged value emits nothing, so onActive(false) on a fresh state is a no-op.
        if (state.isActive == active) return
        state = onActiveLambda(active) 
        emit(state)
    }

    override fun onMid(mid: String?) {
        if (state.mid == mid) return
        state = onMidLambda(mid)
        emit(state)
    }

    /**
     * There is no equality check, so every stats report is emitted.
     */
    override fun onTrackStats(stats: TrackStats) {
        state = onTrackStatsLambda(stats)
        emit(state)
    }
}
