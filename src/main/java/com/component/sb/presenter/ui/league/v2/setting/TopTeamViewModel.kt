/*
 * Holds the top-team screen state and turns screen actions into state changes. handleAction sends
 * StartComponent to a coroutine that maps its items into display models, and OnTabChanged to a
 * selected-index update followed by fetchTopTeam. Each change goes through mutableState.update on
 * a copy of the current state, so fields left out of a copy keep their values.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.lifecycle.viewModelScope
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.presenter.ui.league.v2.model.toDisplay
import dispatcher.DispatcherManager
import settings.SettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.prefs.DispatcherManagerImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import timber.log.Timber
import app.viewmodel.BaseViewModel

@HiltViewModel
class TopTeamViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val userManager: UserManager,
    private val settingRepository: SettingRepository
) : BaseViewModel<TopTeamScreenState, TopTeamScreenAction, TopTeamEvent>(
    TopTeamScreenState()
) {

    init {
        observer()
    }

    private fun fetchTopTeam() {

    }

    private fun handleTabChanged(changed: TopTeamScreenAction.OnTabChanged) {
        mutableState.update { it.copy(selectedIndex = changed.index) }
        fetchTopTeam()
    }

    private fun handleTopTeamResult(component: TopTeamScreenAction.StartComponent) {
        viewModelScope.launch((dispatcherManager as DispatcherManagerImpl).dispatcher) {
            try {
                Timber.i("handleTopTeamResult ${component.items}")
                // map keeps order, so three incoming items become three display items at the same
                // positions, replacing the whole list.
                val teams = component.items.map { it.toDisplay() }
                mutableState.update { it.copy(items = teams) }
                showLoading(false)

            } catch (ex: CancellationException) {
                // Rethrown so that cancelling viewModelScope still stops the coroutine instead of
                // being swallowed by the Throwable catch below.
                throw ex
            } catch (ex: Throwable) {
                // When mapping fails, the old items stay in state, but loading is still cleared so
                // the screen does not stay stuck loading.
                Timber.e(ex, "handleTopTeamResult failed")
                showLoading(false)
            }
        }
    }

    private fun observer() {

    }

    /**
     * Called with no argument it turns loading on; the calls in this class only pass false.
     */
    private fun showLoading(isLoading: Boolean = true) {
        mutableState.update { it.copy(isLoading = isLoading) }
    }

    override fun handleAction(action: TopTeamScreenAction) {
        when (action) {
            is TopTeamScreenAction.StartComponent -> {
                handleTopTeamResult(action)
            }

            is TopTeamScreenAction.OnTabChanged -> {
                handleTabChanged(action)
            }
        }
    }
}
