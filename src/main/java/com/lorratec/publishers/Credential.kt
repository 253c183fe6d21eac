package com.lorratec.publishers

/**
 * Every field defaults to an empty string. Nothing here checks that a value was actually given.
 */
data class Credential constructor(
    /**
     * Name of the stream to publish or subscribe.
     */
    val streamName: String = "",

    /**
     * Token for authentication of the publisher
     */
    val token: String = "",

    /**
     * Source specific URL to be set rather than the default.
     */
    val apiUrl: String = ""
)
