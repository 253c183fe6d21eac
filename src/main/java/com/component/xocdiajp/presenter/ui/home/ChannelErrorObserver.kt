package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ChannelErrorObserver(private val model: HomeViewModel) {

    // Wraps each channel error into an action and sends it to the view model.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs until scope is cancelled; an exception from the cast stops further error actions.
        ChannelErrorMapFlow(
            model
                .chatWssManager
                .channelError
        )
            .onEach { model.sendAction(it as HomeAction) }
            .launchIn(scope)
    }
}
