/*
 * Receives actions from SBActivity and, for StartComponent, hands its garveLia value to the cache
 * manager on a view-model coroutine.
 */
package com.component.sicbo.presenter

import androidx.lifecycle.viewModelScope
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel

@HiltViewModel
class SBViewModel @Inject constructor(
    private val cacheManager: CacheManager,
) : BaseViewModel<Unit, SBAction, Unit>(Unit) {
    companion object {
        const val IS_STAGING = false
    }

    /**
     * The when is exhaustive over the sealed SBAction, so a new subtype will not compile without a
     * branch here.
     */
    override fun handleAction(action: SBAction) = when (action) {
        is SBAction.StartComponent -> handleStartComponent(action)
    }

    private fun handleStartComponent(component: SBAction.StartComponent) {
        // The coroutine is cancelled if the view model is cleared before the call finishes.
        viewModelScope.launch {
            cacheManager.cacheGarveLia(component.garveLia)
        }
    }
}
