package com.lorratec.subscribers.remote;

import kotlinx.coroutines.flow.Flow;

import com.lorratec.subscribers.remote.state.InternalRemoteTrackState;

/**
 * T narrows the state type, so getState and getOnState report the same kind of state.
 */
public interface InterfaceRemoteTrackFlow<T extends InternalRemoteTrackState> {

    T getState();

    Flow getOnState();
}
