/*
 * Holds an editable copy of the stored sport-event settings for a settings screen: one on/off item
 * per EventSportSettingEnum entry, plus a sort-by-time choice. The first state is read from
 * AppSettingRepository.sportEventSetting. Toggle and sort actions that come through handleAction
 * change only the in-memory state, and only OnConfirmed writes it back to the repository. A
 * DataResult action replaces the item list with one parsed from JSON on a background dispatcher
 * and then clears the loading flag.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import androidx.lifecycle.viewModelScope
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatcher.DispatcherManager
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.viewmodel.BaseViewModel

@HiltViewModel
class EventSportSettingViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val userManager: UserManager,
    private val settingRepository: AppSettingRepository
) : BaseViewModel<EventSportSettingScreenState, EventSportSettingScreenAction, EventSportSettingEvent>(
    EventSportSettingScreenState(
        sortByTime = settingRepository.sportEventSetting.sortByTime,
        items = settingRepository.sportEventSetting.let { setting ->
            EventSportSettingEnum.entries.map {
                // This when is used as a value, so it must cover every enum entry;
                // handleConfirmation matches on Int ids instead, so a new entry needs a branch
                // there too or its flag is never saved.
                val checked = when (it) {
                    EventSportSettingEnum.PLSetting -> setting.isParlay
                    EventSportSettingEnum.StatisticSettingEventSportSetting -> setting.isLiveTracker
                    EventSportSettingEnum.SportRadaSetting -> setting.isSportRadar
                    EventSportSettingEnum.LiveStreamSetting -> setting.isLiveStream
                    EventSportSettingEnum.CashOutSetting -> setting.isCashOut
                }
                // The item's id is the enum ordinal; handleConfirmation maps items back to setting
                // fields by comparing against these ordinals.
                it.toDisplay(it.ordinal, checked)
            }
        }
    )
) {
    init {
        observer()
    }

    override fun handleAction(action: EventSportSettingScreenAction) {
        when (action) {
            is EventSportSettingScreenAction.OnSettingChanged -> handleSettingChanged(action)
            is EventSportSettingScreenAction.OnSettingSortChanged -> handleSettingSortChanged(action)
            is EventSportSettingScreenAction.OnConfirmed -> handleConfirmation()
            is EventSportSettingScreenAction.Internal.DataResult -> handleEventSportSettingResult(
                action
            )
        }
    }

    private fun handleConfirmation() {
        // Starting from the stored setting keeps any field this screen does not edit when copy()
        // is applied.
        var sportEventSetting = settingRepository.sportEventSetting

        for (item in state.items) {
            val checked = item.checked
            // An item whose id matches no ordinal is skipped and leaves the setting unchanged.
            when (item.id) {
                EventSportSettingEnum.PLSetting.ordinal -> sportEventSetting =
                    sportEventSetting.copy(isParlay = checked)

                EventSportSettingEnum.StatisticSettingEventSportSetting.ordinal -> sportEventSetting =
                    sportEventSetting.copy(isLiveTracker = checked)

                EventSportSettingEnum.SportRadaSetting.ordinal -> sportEventSetting =
                    sportEventSetting.copy(isSportRadar = checked)

                EventSportSettingEnum.LiveStreamSetting.ordinal -> sportEventSetting =
                    sportEventSetting.copy(isLiveStream = checked)

                EventSportSettingEnum.CashOutSetting.ordinal -> sportEventSetting =
                    sportEventSetting.copy(isCashOut = checked)
            }
        }

        // The sort choice is applied after the flags, taken from state rather than the items.
        sportEventSetting = sportEventSetting.copy(sortByTime = state.sortByTime)

        // This is the only place the screen's edits are persisted; toggles made before this point
        // live only in state.
        settingRepository.sportEventSetting = sportEventSetting
    }

    private fun handleEventSportSettingResult(data: EventSportSettingScreenAction.Internal.DataResult) {
        viewModelScope.launch(dispatcherManager.default) {
            try {
                Timber.i("handleEventSportSettingResult ${data.data}")
                // An empty payload clears the list instead of being parsed.
                val list = if (data.data.isNotEmpty()) {
                    // A parameterized ArrayList type is needed because a plain List class would
                    // lose the element type, and Gson would not build EventSportSettingDisplay
                    // objects.
                    val type = TypeToken.getParameterized(
                        ArrayList::class.java,
                        EventSportSettingDisplay::class.java
                    ).type
                    // Gson returns null for a JSON null literal, so the !! throws in that case and
                    // the catch below handles it.
                    Gson().fromJson<List<EventSportSettingDisplay>>(
                        data.data,
                        type
                    )!!
                } else {
                    emptyList()
                }
                mutableState.update {
                    it.copy(items = list)
                }
                showLoading(false)
            } catch (e: Throwable) {
                showLoading(false)
            }
        }
    }

    private fun handleSettingChanged(data: EventSportSettingScreenAction.OnSettingChanged) {
        val selectItem = data.item
        // Flips only items whose id equals the selected one. For example, if the item with id 3 is
        // unchecked, it becomes checked and the others are untouched.
        mutableState.update {
            it.copy(
                items = it.items.map { item ->
                    if (item.id == selectItem.id) {
                        item.copy(checked = !item.checked)
                    } else {
                        item
                    }
                }
            )
        }
    }

    private fun handleSettingSortChanged(data: EventSportSettingScreenAction.OnSettingSortChanged) {
        mutableState.update {
            it.copy(sortByTime = data.value)
        }
    }

    private fun observer() {
    }

    // Defaults to true, so callers must pass false explicitly to hide the loading indicator.
    fun showLoading(show: Boolean = true) {
        mutableState.update {
            it.copy(isLoading = show)
        }
    }
}
