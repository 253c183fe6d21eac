/*
 * Home screen view model that turns two flows into actions: sport tab changes from the menu event
 * manager and user benefit data from the home repository. Each value is wrapped in a HomeAction
 * and passed to sendAction, and handleAction dispatches each action kind. A tab change replaces
 * selectedSportTab in state, while benefit data is parsed as JSON on IO and stored in the cache.
 * Both collections start in init and run in viewModelScope.
 */
package com.component.sb.presenter.ui.home.v2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.menu.MenuEventManager
import com.component.sb.data.model.promotion.parseUserBenefit
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.presenter.components.tab.model.TabSportEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class HomeViewModelV2 @Inject constructor(
    private val menuEventManager: MenuEventManager,
    private val homeRepository: SBHomeRepository,
    private val sbCacheManager: SBCacheManager,
) : BaseViewModel<HomeState, HomeAction, HomeEvent>(initState = HomeState()) {

    /**
     * Benefits are requested once as soon as the view model is created, before the tab events are
     * observed.
     */
    init {
        fetchUserBenefit()
        observerEvent()
    }

    private fun handleSportTabChanged(tab: TabSportEnum) {
        // update swaps in the copied state atomically and keeps every other state field as it was.
        mutableState.update {
            it.copy(
                selectedSportTab = tab
            )
        }
    }

    private fun handleUserBenefit(action: HomeAction.UserBenefit) {
        launchInIO {
            runCatching {
                // If the JSON is malformed or parsing fails, runCatching only prints the stack
                // trace and the cache is left unchanged.
                val benefits = parseUserBenefit(JSONObject(action.data))
                sbCacheManager.setUserBenefits(benefits)
                // A single benefit is selected automatically
                if (benefits.size == 1) sbCacheManager.selectedBenefit = benefits[0]
            }.onFailure { it.printStackTrace() }
        }
    }

    //---------------------------------------------------- Main Methods -----------------------------------------------------//

    private fun observerEvent() {
        // There is no catch on this flow, so an exception stops tab updates for the rest of the
        // view model's life.
        menuEventManager.sportTabEvent.map { HomeAction.SportTabChanged(it) }
            .onEach(::sendAction)
            .launchIn(viewModelScope)
    }

    /**
     * Each call starts another collection in viewModelScope. Because catch sits after onEach, it
     * also catches errors from sendAction, and then that collection ends.
     */
    fun fetchUserBenefit() {
        homeRepository.getUserBenefit()
            .map { HomeAction.UserBenefit(it) }
            .onEach(::sendAction)
            .catch { it.printStackTrace() }
            .launchIn(viewModelScope)
    }

    //---------------------------------------------------- Handle Action -----------------------------------------------------//

    override fun handleAction(action: HomeAction) {
        when (action) {
            is HomeAction.SportTabChanged -> {
                handleSportTabChanged(action.tab)
            }

            is HomeAction.UserBenefit -> {
                handleUserBenefit(action)
            }
        }
    }
}
