/*
 * Handles RHAction values: StartComponent's garveLia is passed to CacheManager.cacheGarveLia in a
 * coroutine on viewModelScope, so the call does not block the sender and is cancelled if the view
 * model is cleared first.
 */
package com.component.rongho.presenter

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RHViewModel @Inject constructor(
    private val cacheManager: CacheManager
) : BaseViewModel<Unit, RHAction, Unit>(Unit) {

    companion object {
        const val IS_STAGING = false
    }

    override fun handleAction(action: RHAction) {
        when (action) {
            is RHAction.StartComponent -> handleStartComponent(action)
        }
    }

    private fun handleStartComponent(component: RHAction.StartComponent) {
        viewModelScope.launch {
            cacheManager.cacheGarveLia(component.garveLia)
        }
    }
}
