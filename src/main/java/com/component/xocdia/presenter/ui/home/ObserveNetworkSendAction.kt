/*
 * Hands each network HomeAction to the view model's sendAction.
 */
package com.component.xocdia.presenter.ui.home

internal class ObserveNetworkSendAction(
    val receiver: HomeViewModel,
) : suspend (HomeAction) -> Unit {

    override suspend fun invoke(value: HomeAction) {
        receiver.sendAction(value)
    }
}
