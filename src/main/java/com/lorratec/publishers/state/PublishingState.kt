/*
 * Deprecated closed set of publishing states: Started and Stopped singletons, and Error holding a
 * reason string.
 */
package com.lorratec.publishers.state


@Deprecated("")
sealed class PublishingState {
    @Deprecated("")
    data object Started : PublishingState()

    @Deprecated("")
    data object Stopped : PublishingState()

    @Deprecated("")
    data class Error(val reason: String) : PublishingState()
}
