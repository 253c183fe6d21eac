package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Wraps every chip config list from the setting manager in
 * [HomeAction.Internal.ListChipConfigUpdated] and forwards it to sendAction in [scope].
 */
internal fun HomeViewModel.observeListChipConfig(scope: CoroutineScope) {
    // Nothing is filtered or deduplicated, so an empty or repeated list is forwarded too.
    // Collection lasts as long as scope.
    settingManager.listChipConfig
        .map { HomeAction.Internal.ListChipConfigUpdated(it) }
        .onEach(this::sendAction)
        .launchIn(scope)
}
