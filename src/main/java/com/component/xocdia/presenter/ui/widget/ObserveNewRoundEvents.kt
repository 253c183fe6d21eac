/*
 * Sends a NewRound action to the view model for each newRoundEvent emission and drops the emitted
 * value.
 */
package com.component.xocdia.presenter.ui.widget

import com.component.xocdia.presenter.ui.widget.XDWidgetAction.Internal.NewRound
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Each call starts another collector, so calling it twice sends every NewRound action twice.
 */
internal fun XDWidgetViewModel.observeNewRoundEvents(scope: CoroutineScope) {
    gameWssManager.newRoundEvent.map { NewRound }.onEach(this::sendAction).launchIn(scope)
}
