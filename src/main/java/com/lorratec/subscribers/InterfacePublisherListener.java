package com.lorratec.subscribers;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function3;

/**
 * A listener interface to execute user code to specific {@link Subscriber} events.
 */
public interface InterfacePublisherListener extends SubscriberListener {

    /**
     * Returns a one-off snapshot of the state, while getState exposes the same state as a flow.
     */
    SubscriberState currentState();

    Flow getState();

    Flow getVad();

    Flow getRtsStatsReport();

    Flow getSubscriberStats();

    Flow getSignalingError();

    Flow getHttpConnectionError();

    Flow getOnRemoteTrack();

    /**
     * Getter and setter share one callback slot; the setter replaces the previous value.
     */
    Function3 getTransformableFrameCallback();

    void setTransformableFrameCallback(Function3 transformableFrameCallback);
}
