/*
 * Receives LDMD5Action values and, for StartComponent, passes its garveLia string to the injected
 * CacheManager. It holds no UI state, since its state type is Unit.
 */
package com.component.lodemd5.presenter

import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.viewmodel.BaseViewModel

@HiltViewModel
class LDMD5ViewModel @Inject constructor(
    private val cacheManager: CacheManager
) : BaseViewModel<Unit, LDMD5Action, Unit>(Unit) {
    private fun handleStartComponent(action: LDMD5Action.StartComponent) {
        cacheManager.cacheGarveLia(action.garveLia)
    }

    /**
     * Dispatches on the sealed action type; StartComponent is the only subtype, so the when covers
     * every case without an else branch.
     */
    override fun handleAction(action: LDMD5Action) {
        when(action) {
            is LDMD5Action.StartComponent -> handleStartComponent(action)
        }
    }
}
