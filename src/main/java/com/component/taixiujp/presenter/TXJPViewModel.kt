/*
 * Receives actions from TXJPActivity and, for StartComponent, caches the action's garveLia through
 * CacheManager.
 */
package com.component.taixiujp.presenter

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TXJPViewModel @Inject constructor(
    private val cacheManager: CacheManager
) : BaseViewModel<Unit, TXJPAction, Unit>(Unit) {

    private fun handleStartComponent(action: TXJPAction.StartComponent) {
        // The cache write runs in viewModelScope, so handleAction returns before it finishes, and
        // its coroutine is cancelled if the view model is cleared first.
        viewModelScope.launch {
            cacheManager.cacheGarveLia(action.garveLia)
        }
    }

    override fun handleAction(action: TXJPAction) {
        when (action) {
            is TXJPAction.StartComponent -> handleStartComponent(action)
        }
    }

    companion object {
        const val IS_STAGING = false
    }
}
