/*
 * Dispatches each action: a start action's string goes to the cache manager, and an execute
 * action's callback action goes to the action manager. It keeps no screen state, using Unit for
 * state and events.
 */
package android.component.lode3m.presenter

import android.component.lode3m.data.manager.LD3MActionManager
import app.viewmodel.BaseViewModel
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LD3MViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val ld3mActionManager: LD3MActionManager,
) : BaseViewModel<Unit, LD3MAction, Unit>(Unit) {
    override fun handleAction(action: LD3MAction) {
        when (action) {
            is LD3MAction.StartComponent -> handleStartComponent(action)
            is LD3MAction.ExecuteAction -> handleExecuteAction(action)
        }
    }

    /*start*/
    private fun handleStartComponent(action: LD3MAction.StartComponent) {
        // Stored as given, including an empty string when the intent had no extra.
        cacheManager.cacheGarveLia(action.garveLia)
    }

    /*execute*/
    private fun handleExecuteAction(action: LD3MAction.ExecuteAction) {
        ld3mActionManager.sendAction(action.action)
    }
}
