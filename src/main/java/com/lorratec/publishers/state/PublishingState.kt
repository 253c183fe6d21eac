package com.lorratec.publishers.state

import vc.c_2

/**
 * Only Error carries data, and the other states are singletons.
 */
@c_2
sealed class PublishingState {
    @c_2
    data object Started : PublishingState()

    @c_2
    data object Stopped : PublishingState()

    @c_2
    data class Error(val reason: String) : PublishingState()
}
