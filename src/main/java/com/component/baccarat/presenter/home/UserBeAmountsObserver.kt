/*
 * Relays each userBeAmounts value from the game manager to the view model.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserBeAmountsObserver(private val viewModel:HomeViewModel){
    suspend operator fun invoke(scope:CoroutineScope){
        // Collection starts in the given scope and stops only when that scope is cancelled.
        viewModel.gameWssManager.userBeAmounts
            .map{
                // Each amounts value is wrapped as an internal BeResultUpdated action.
                HomeAction.Internal.BeResultUpdated(it)}
            .onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
