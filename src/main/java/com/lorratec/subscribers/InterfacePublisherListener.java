package com.lorratec.subscribers;

import flow.ValueFlow;

import kotlin.jvm.functions.Function3;

/**
 * A listener interface to execute user code to specific {@link Subscriber} events.
 */
public interface InterfacePublisherListener extends SubscriberListener {

    /**
     * Returns a one-off snapshot of the state, while getState exposes the same state as a flow.
     */
    SubscriberState currentState();

    ValueFlow getState();

    ValueFlow getVad();

    ValueFlow getRtsStatsReport();

    ValueFlow getSubscriberStats();

    ValueFlow getSignalingError();

    ValueFlow getHttpConnectionError();

    ValueFlow getOnRemoteTrack();

    /**
     * Getter and setter share one callback slot; the setter replaces the previous value.
     */
    Function3 getTransformableFrameCallback();

    void setTransformableFrameCallback(Function3 transformableFrameCallback);
}
