package com.lorratec.subscribers.state

import markers.SerializerMarker

/**
 * Represents the different states of a subscriber
 */
@SerializerMarker
public sealed class SubscriptionState {
    /**
     * Indicate as being subscribed
     */
    @SerializerMarker
    public data object Subscribed : SubscriptionState()

    /**
     * Indicate an error
     * @param reason Describe the reason of the error
     */
    @SerializerMarker
    public data class Error(val reason: String) : SubscriptionState()

    /**
     * Indicate as in default state
     */
    @SerializerMarker
    public data object Default : SubscriptionState()

    /**
     * Indicate as resource being stopped
     */
    @SerializerMarker
    public data object Stopped : SubscriptionState()
}
