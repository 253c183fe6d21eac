package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class NetworkStatusObserver(private val model: HomeViewModel) {

    // Wraps each network status into an action and sends it to the view model.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Collection keeps running in scope after launchIn returns; cancelling scope stops network
        // updates.
        NetworkStatusMapFlow(model.networkStatusManager.networkStatus).onEach { model.sendAction(it as HomeAction) }.launchIn(scope)
    }
}
