/*
 * Handles BcAction dispatches; StartComponent, the only action handled, passes its token to
 * CacheManager in a coroutine.
 */
package com.component.baucua.presenter

import androidx.lifecycle.viewModelScope
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class BCViewModel @Inject constructor(
    private val cacheManager: CacheManager
) : BaseViewModel<Unit, BcAction, Unit>(Unit) {
    override fun handleAction(action: BcAction) = when (action) {
        is BcAction.StartComponent -> handleStartComponent(action)
    }
    companion object {
        const val IS_STAGING = false
    }
    private fun handleStartComponent(startComponent: BcAction.StartComponent) {
        // viewModelScope cancels this caching call if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            cacheManager.cacheGarveLia(startComponent.garveLia)
        }
    }
}
