/*
 * Wraps each chip config list from settingManager in a ListChipConfigUpdated action and sends it
 * to the view model.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeListChipConfig(model: HomeViewModel) {
  model.settingManager.listChipConfig
    .map(HomeAction.Internal::ListChipConfigUpdated)
    .onEach(model::sendAction)
    .launchIn(this)
}
