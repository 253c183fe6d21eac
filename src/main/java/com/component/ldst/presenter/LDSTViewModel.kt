/*
 * Receives LDSTAction values and, for StartComponent, caches the given string through
 * CacheManager; the view model keeps no state of its own.
 */
package com.component.ldst.presenter

import core.api.a.mini.manager.cache.CacheManager
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class LDSTViewModel @Inject constructor(
    private val cacheManager: CacheManager
) : BaseViewModel<Unit, LDSTAction, Unit>(Unit) {

    private fun handleStartComponent(actionData: LDSTAction.StartComponent) {
        cacheManager.cacheGarveLia(actionData.garveLia)
    }

    /**
     * The when is exhaustive over the sealed class, so a new action will not compile until it is
     * handled here.
     */
    override fun handleAction(action: LDSTAction) = when (action) {
        is LDSTAction.StartComponent -> handleStartComponent(action)
    }
}
