/*
 * Wraps a HomeViewModel as a suspend function object that passes each HomeAction to sendAction.
 */
package com.component.xocdiajp.presenter.ui.home

class SendActionRef18(private val receiver: HomeViewModel) : suspend (HomeAction) -> Unit {

    override suspend fun invoke(action: HomeAction) {
        receiver.sendAction(action)
    }

}
