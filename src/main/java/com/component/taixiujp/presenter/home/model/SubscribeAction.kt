/*
 * Commands for the subscription: connect, disconnect, or pause and resume, optionally naming a
 * source id.
 */
package com.component.taixiujp.presenter.home.model

sealed class SubscribeAction {
    data object Subscribe : SubscribeAction()
    data object Disconnect : SubscribeAction()
    data class Pause(val sourceId: String? = null) : SubscribeAction()
    data class Resume(val sourceId: String? = null) : SubscribeAction()
}
