/*
 * Wraps each userBeAmounts emission in a BeResultUpdated action and sends it to the view model.
 */
package com.component.xocdia.presenter.ui.widget

import com.component.xocdia.presenter.ui.widget.XDWidgetAction.Internal.BeResultUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun XDWidgetViewModel.observeUserBeAmounts(scope: CoroutineScope) {
    // onEach runs sendAction inside the collector, so a slow sendAction holds back the next
    // emission.
    gameWssManager.userBeAmounts.map { BeResultUpdated(it) }.onEach(this::sendAction).launchIn(scope)
}
