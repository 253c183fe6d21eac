/*
 * Forwards each HomeAction from the channel error flow to the view model's sendAction.
 */
package com.component.xocdia.presenter.ui.home

internal class ObserveChannelErrorSendAction(
    val receiver: HomeViewModel,
) : suspend (HomeAction) -> Unit {

    override suspend fun invoke(value: HomeAction) {
        receiver.sendAction(value)
    }
}
