package com.lorratec.subscribers.state


/**
 * Represents the different states of a subscriber
 */
@Deprecated("")
public sealed class SubscriptionState {
    /**
     * Indicate as being subscribed
     */
    @Deprecated("")
    public data object Subscribed : SubscriptionState()

    /**
     * Indicate an error
     * @param reason Describe the reason of the error
     */
    @Deprecated("")
    public data class Error(val reason: String) : SubscriptionState()

    /**
     * Indicate as in default state
     */
    @Deprecated("")
    public data object Default : SubscriptionState()

    /**
     * Indicate as resource being stopped
     */
    @Deprecated("")
    public data object Stopped : SubscriptionState()
}
