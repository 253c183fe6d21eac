/*
 * Takes actions from the activity through BaseViewModel; for StartComponent it hands the token to
 * the cache manager. Its state and third type are Unit, so it exposes no screen state.
 */
package com.component.baccarat.presenter

import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
internal class BaccaratViewModel @Inject constructor(
    private val cacheManager: CacheManager
) : BaseViewModel<Unit, BaccaratAction, Unit>(initState = Unit) {
    companion object {
        const val IS_STAGING = false
    }

    override fun handleAction(action: BaccaratAction) {
        when (action) {
            is BaccaratAction.StartComponent -> handleStartComponent(action)
        }
    }

    private fun handleStartComponent(action: BaccaratAction.StartComponent) {
        // An empty token is passed on as is, without any check.
        cacheManager.cacheGarveLia(action.garveLia)
    }
}
