package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ListChipConfigObserver(private val model: HomeViewModel) {

    // Wraps each chip config list into an action and sends it to the view model.
    suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn returns at once; items keep reaching sendAction until the given scope is
        // cancelled.
        ListChipConfigMapFlow(
            model
                .settingManager
                .listChipConfig
        )
            .onEach { model.sendAction(it as HomeAction) }
            .launchIn(scope)
    }
}
