/*
 * Lets a HomeViewModel serve as a suspend (HomeAction) -> Unit that calls sendAction.
 */
package com.component.xocdiajp.presenter.ui.home

class SendActionRef23(private val receiver: HomeViewModel) : suspend (HomeAction) -> Unit {

    override suspend fun invoke(action: HomeAction) {
        receiver.sendAction(action)
    }

}
