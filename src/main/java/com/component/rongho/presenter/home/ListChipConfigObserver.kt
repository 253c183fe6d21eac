/*
 * Feeds every chip list from settingManager.listChipConfig into the view model as a
 * ListChipConfigUpdated action, collected within the given scope.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun HomeViewModel.observeListChipConfig(scope: CoroutineScope) {
    val flow = ListChipConfigFlow(
            upstream = settingManager.listChipConfig,
    )

    flow.onEach(this::sendAction).launchIn(scope)
}
