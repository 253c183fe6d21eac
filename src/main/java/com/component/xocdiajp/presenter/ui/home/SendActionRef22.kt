/*
 * Adapts receiver.sendAction to the suspend (HomeAction) -> Unit type and passes each action
 * through unchanged.
 */
package com.component.xocdiajp.presenter.ui.home

class SendActionRef22(private val receiver: HomeViewModel) : suspend (HomeAction) -> Unit {

    override suspend fun invoke(action: HomeAction) {
        receiver.sendAction(action)
    }

}
