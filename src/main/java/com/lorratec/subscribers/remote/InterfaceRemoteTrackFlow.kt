package com.lorratec.subscribers.remote

import com.lorratec.subscribers.remote.state.InternalRemoteTrackState
import kotlinx.coroutines.flow.Flow

/**
 * T narrows the state type, so state and onState report the same kind of state.
 */
interface InterfaceRemoteTrackFlow<T : InternalRemoteTrackState> {

    val state: T

    val onState: Flow<T>
}
