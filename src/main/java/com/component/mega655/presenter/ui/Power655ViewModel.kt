/*
 * Routes each Power655Action to a collaborator. A start action stores its token through
 * CacheManager, and an execute action passes its CallbackAction to Power655ActionManager. The
 * state starts as a default Power655State, and nothing here changes it.
 */
package com.component.mega655.presenter.ui

import com.component.mega655.data.manager.Power655ActionManager
import com.component.mega655.data.manager.UserManager
import core.api.a.mini.manager.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class Power655ViewModel @Inject constructor(
    val userManager: UserManager,
    private val cacheManager: CacheManager,
    private val power655ActionManager: Power655ActionManager
) : BaseViewModel<Power655State, Power655Action, Power655Events>(Power655State()) {
    override fun handleAction(action: Power655Action) {
        // Covers both subclasses of the sealed Power655Action; any new subclass needs a branch
        // here.
        when (action) {
            is Power655Action.StartComponent -> handleStartComponent(action)
            is Power655Action.ExecuteAction -> power655ActionManager.sendAction(action.action)
        }
    }

    private fun handleStartComponent(component: Power655Action.StartComponent) {
        cacheManager.cacheGarveLia(component.garveLia)
    }

}
