/*
 * Forwards each HomeAction from the histories flow to the view model's sendAction.
 */
package com.component.xocdia.presenter.ui.home

internal class ObserveHistoriesSendAction(
    val receiver: HomeViewModel,
) : suspend (HomeAction) -> Unit {

    override suspend fun invoke(value: HomeAction) {
        receiver.sendAction(value)
    }
}
