/*
 * Passes each received HomeAction to the receiver's sendAction, suspending until that call
 * returns.
 */
package com.component.xocdia.presenter.ui.home

private class ObserveDataSendAction(
    val receiver: HomeViewModel,
) : suspend (HomeAction) -> Unit {

    override suspend fun invoke(value: HomeAction) {
        receiver.sendAction(value)
    }
}
