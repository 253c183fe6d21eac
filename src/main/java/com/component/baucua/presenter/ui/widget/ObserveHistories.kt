/*
 * Hides the loading screen whenever gameWssManager.histories emits, collecting in the caller's
 * scope.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Returns once launchIn starts collecting, and collection runs until the scope is cancelled.
 */
suspend fun BCWidgetViewModel.observeHistories(scope: CoroutineScope) {
    gameWssManager.histories.map { it?.histories }
        .onEach {
            // This runs for every emission, null included, so any first value clears the flag.
            mutableState.update { u -> u.copy(isShowLoadingScreen = false) }
        }
        .launchIn(scope)
}
