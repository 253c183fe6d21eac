/*
 * Loads a ranked list of performers from the home repository, filtered by the date and perform
 * type kept in screen state. Each repository emission is wrapped as an internal DataResult action
 * and given to sendAction, and handleAction routes it to handleTopPerformerResult. That handler
 * parses the JSON off the main dispatcher, stores the list and clears loading. A filter change
 * writes both filters to state first and then refetches, cancelling any fetch still running.
 */
package com.component.sb.presenter.ui.topperformer

import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherManager
import settings.SettingRepository
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.request.TopPerformerEntity
import com.component.sb.data.model.topperformer.TopPerformer
import com.component.sb.data.model.topperformer.parseTopPerformer
import com.component.sb.data.repository.home.SBHomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * The starting user row uses the account's display name, or an empty string when there is no user
 * data, with blank or zero values elsewhere.
 */
@HiltViewModel
class TopPerformerViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val userManager: UserManager,
    private val settingRepository: SettingRepository,

    ) :
    BaseViewModel<TopPerformerScreenState, TopPerformerScreenAction, TopPerformerEvent>(
        TopPerformerScreenState(userData = TopPerformer(name = userManager.getUserData()?.getDisplayName()?:"", ratio = "", totalTicket = "", hashId = "", isOnline = false, position = 0))
    ) {
    // Declared before init, so the job of init's first fetch is kept (and cancelled by the next).
    private var topPerformerJob: Job? = null

    init {
        observer()
        fetchTopPerformer()
    }

    /**
     * Reads both filters from the current state, so callers must update state before calling.
     */
    private fun fetchTopPerformer() {
        // The numeric request fields keep their defaults
        val param = TopPerformerEntity(
            sbCacheManager.agentId?:"25",
            days = state.filterDateType,
            type = state.filterPerformType,
            token = sbCacheManager.garveLia?:"",
        )
        // Cancelling first stops a slower, older response from overwriting results for newer
        // filters.
        topPerformerJob?.cancel()
        topPerformerJob = homeRepository.getTopPerformer(param).map {
            TopPerformerScreenAction.Internal.DataResult(it)
        }
            .onEach(::sendAction)
            .catch {
                // Errors from the repository, the mapping or sendAction end the flow here; loading
                // is cleared but the previous items stay.
                it.printStackTrace()
                showLoading(false)
            }
            .launchIn(viewModelScope)
    }


    /**
     * Both filter fields are replaced together from the same action.
     */
    private fun handleFilterDateChanged(action: TopPerformerScreenAction.OnFilterChanged) {
        mutableState.update {
            it.copy(
                filterDateType = action.filterDateType,
                filterPerformType = action.filterPerformType
            )
        }
        fetchTopPerformer()
    }

    private fun handleTopPerformerResult(action: TopPerformerScreenAction.Internal.DataResult) {
            // JSON parsing runs on the default dispatcher; update applies each state change
            // atomically from that thread.
            viewModelScope.launch(dispatcherManager.default){
                // If the payload is not a valid JSON object, the list and loading are both
                // cleared in onFailure.
                runCatching {
                    Timber.i("handleTopPerformerResult ${action.data}")
                    val list = parseTopPerformer(JSONObject(action.data)).let {
                        it.takeIf {
                            it.isNotEmpty()
                        }
                    }?: emptyList()
                    mutableState.update {
                        it.copy(items = list)
                    }
                    showLoading(false)
                }.onFailure {
                    mutableState.update {
                        it.copy(items = emptyList())
                    }
                    showLoading(false)
                }
            }

    }

    private fun observer() {

    }

    /**
     * A bare call sets loading to true; every call shown here passes false after a result or an
     * error.
     */
    internal fun showLoading(isLoading: Boolean = true) {
        mutableState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Filter changes come from the screen, while DataResult is produced only by
     * fetchTopPerformer's flow.
     */
    override fun handleAction(action: TopPerformerScreenAction) {
        when (action) {
            is TopPerformerScreenAction.OnFilterChanged -> handleFilterDateChanged(action)
            is TopPerformerScreenAction.Internal.DataResult -> handleTopPerformerResult(action)
        }
    }

}
