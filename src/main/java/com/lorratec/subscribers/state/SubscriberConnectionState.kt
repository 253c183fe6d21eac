package com.lorratec.subscribers.state

/**
 * Represents the different possibles state of a subscriber
 */
public sealed class SubscriberConnectionState {
    /**
     * Indicate as being connected
     */
    public data object Connected : SubscriberConnectionState()

    /**
     * Indicate as being in connecting state
     */
    public data object Connecting : SubscriberConnectionState()

    /**
     * Indicate as being subscribed
     */
    public data object Subscribed : SubscriberConnectionState()

    /**
     * Indicate an error
     * @param reason Describe the reason of the error
     */
    public data class Error(val reason: String) : SubscriberConnectionState()

    /**
     * Indicate as disconnected
     */
    public data object Disconnected : SubscriberConnectionState()

    /**
     * Indicate as being disconnecting
     */
    public data object Disconnecting : SubscriberConnectionState()

    /**
     * Indicate a disconnection error
     */
    internal data object DisconnectedError : SubscriberConnectionState()

    /**
     * Indicate as resource being stopped
     */
    public data object Stopped : SubscriberConnectionState()
}
