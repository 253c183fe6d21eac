/*
 * Forwards every chip config list emitted by settingManager to the view model inside a
 * ListChipConfigUpdated action.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Observes the setting manager's chip config list and emits [HomeAction.Internal.ListChipConfigUpdated].
 */
class ListChipObserver(
    private val viewModel: HomeViewModel,
) {
    /**
     * This does not wait: launchIn collects in scope until the flow ends or scope is cancelled.
     */
    suspend fun observe(scope: CoroutineScope) {
        viewModel.settingManager.listChipConfig
            .map { HomeAction.Internal.ListChipConfigUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
