/*
 * Backs Mega645Activity. It starts from a default Mega635State and routes each Mega645Action to a
 * collaborator: a callback action goes to Mega645ActionManager, and the launch garveLia value goes
 * to CacheManager.
 */
package com.component.mega645.presenter.ui

import app.viewmodel.BaseViewModel
import com.component.mega645.data.manager.Mega645ActionManager
import com.component.mega645.data.manager.UserManager
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class Mega645ViewModel @Inject constructor(
    val userManager: UserManager,
    private val cacheManager: CacheManager,
    private val mega645ActionManager: Mega645ActionManager
) :
    BaseViewModel<Mega635State, Mega645Action, Mega645Events>(Mega635State()) {
    /**
     * The when is exhaustive over the sealed Mega645Action, so adding a subclass fails compilation
     * until it is handled here.
     */
    override fun handleAction(action: Mega645Action) = when (action) {
        is Mega645Action.ExecuteAction -> handleExecuteAction(action)
        is Mega645Action.StartComponent -> handleStartComponent(action)
    }

    private fun handleExecuteAction(action: Mega645Action.ExecuteAction) {
        mega645ActionManager.sendAction(action.action)
    }

    private fun handleStartComponent(component: Mega645Action.StartComponent) {
        cacheManager.cacheGarveLia(component.garveLia)
    }
}
