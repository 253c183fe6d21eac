/*
 * Backs the match notification settings screen with a state that starts from the cached garveLia
 * token and then follows the cache's token flow. Construction logs the saved-state "data" entry
 * and starts that collection, and handleAction routes each Internal action to
 * handleFavoriteUpdated.
 */
package com.component.sb.presenter.ui.home.notification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherManager
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The first state reads the cached token once, so it is present before garveLiaFlow emits; a null
 * token becomes empty.
 */
@HiltViewModel
class MatchNotificationSettingViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val settingRepository: AppSettingRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<MatchNotificationSettingState, MatchNotificationSettingAction, MatchNotificationSettingEvent>(
    MatchNotificationSettingState(
        garveLia = sbCacheManager.garveLia.orEmpty()
    )
) {


    init {
        // This entry is null when the argument is absent, and toString then logs the text "null".
        val data = savedStateHandle.get<String>("data")
        Timber.i(data.toString())
        observerEvent()
    }

    private fun handleFavoriteUpdated(action: MatchNotificationSettingAction.Internal) {
    }

    /**
     * Keeps garveLia in step with the cache for as long as viewModelScope lives, mapping null to
     * empty.
     */
    private fun observerEvent() {
        viewModelScope.launch {
            sbCacheManager.garveLiaFlow.collect { garveLia ->
                mutableState.update { it.copy(garveLia = garveLia.orEmpty()) }
            }
        }
    }

    private fun showLoading(isLoading: Boolean = true) {
        // update applies the copy atomically, so a garveLia change written by the collector at the
        // same moment is not lost.
        mutableState.update {
            it.copy(isLoading = isLoading)
        }
    }

    override fun handleAction(action: MatchNotificationSettingAction) {
        // The when must cover every case of the sealed class, so adding a direct subtype requires
        // a new branch here.
        when (action) {
            is MatchNotificationSettingAction.Internal -> handleFavoriteUpdated(action)
        }
    }
}
