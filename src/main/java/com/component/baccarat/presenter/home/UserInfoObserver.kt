/*
 * Relays each userInfo value from the game manager to the view model as a UserInfoUpdated action,
 * which sits outside HomeAction.Internal.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class UserInfoObserver(private val viewModel:HomeViewModel){
    suspend operator fun invoke(scope: CoroutineScope){
        viewModel.gameWssManager.userInfo
            .map{ HomeAction.UserInfoUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
