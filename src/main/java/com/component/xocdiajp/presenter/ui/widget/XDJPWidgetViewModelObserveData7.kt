/*
 * Collects gameWssManager.histories in the given scope and passes each non-null value to
 * setHistoriesHidden, paired with false; null emissions are ignored.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun XDJPWidgetViewModel.observeData7(scope: CoroutineScope) {

    // The map step returns each value unchanged.
    gameWssManager
        .histories
        .map { baseItem ->
            baseItem
        }
        .onEach { histories ->
            histories?.let {
                setHistoriesHidden(Pair(it, false))
            }
        }
        .launchIn(scope)

}
