/*
 * Relays win events from the gameWssManager channel to the view model as WinEventUpdated actions.
 */
package com.component.xocdia.presenter.ui.widget

import com.component.xocdia.presenter.ui.widget.XDWidgetAction.Internal.WinEventUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

internal fun XDWidgetViewModel.observeWinEvents(scope: CoroutineScope) {
    // receiveAsFlow takes elements out of the channel, so each win event reaches only one receiver
    // when several read the channel.
    gameWssManager.winEventChannel.receiveAsFlow().map { WinEventUpdated(it) }.onEach(this::sendAction).launchIn(scope)
}
