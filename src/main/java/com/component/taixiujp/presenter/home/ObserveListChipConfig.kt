/*
 * Feeds each settingManager listChipConfig value into this view model as a ListChipConfigUpdated
 * action.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeListChipConfig(scope: CoroutineScope) {
    settingManager.listChipConfig
        .map(HomeAction.Internal::ListChipConfigUpdated)
        .onEach(SendActionReference(this)::invoke)
        .launchIn(scope)
}
