/*
 * Relays each value of the game manager's lastUserBeAmounts flow to the view model as an internal
 * LastUserBeAmountsUpdated action.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LastUserBeAmountsObserver(private val viewModel:HomeViewModel){
    suspend operator fun invoke(scope:CoroutineScope){
        // launchIn returns at once, and collection lasts until the given scope is cancelled.
        viewModel.gameWssManager.lastUserBeAmounts
            .map{  HomeAction.Internal.LastUserBeAmountsUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
