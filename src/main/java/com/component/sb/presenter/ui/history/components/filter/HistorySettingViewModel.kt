/*
 * Holds the state of the history filter screen: which sports, the GS option and which odd styles
 * are checked, plus sort order and loading. The first state comes from the cached HistorySetting,
 * or a default HistorySetting when the cache has none. Every user action arrives through
 * handleAction, and each handler rewrites mutableState. Toggling keeps at least one odd style
 * checked. Confirming turns the checked flags back into a HistorySetting and writes it to the
 * cache manager, while a data-result action can replace the sport list from a JSON string.
 */
package com.component.sb.presenter.ui.history.components.filter

import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherManager
import app.viewmodel.BaseViewModel
import com.component.sb.data.manager.EventManager
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.manager.userManager.UserManager
import com.component.sb.data.model.sport.HistorySetting
import com.component.sb.data.repository.home.SBHomeRepository
import com.component.sb.domain.AppSettingRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class HistorySettingViewModel @Inject constructor(
    private val eventManager: EventManager,
    private val homeRepository: SBHomeRepository,
    private val dispatcherManager: DispatcherManager,
    private val sbCacheManager: SBCacheManager,
    private val userManager: UserManager,
    private val settingRepository: AppSettingRepository,
) : BaseViewModel<HistorySettingScreenState, HistorySettingScreenAction, HistorySettingEvent>(
    initState = (sbCacheManager.historySetting ?: HistorySetting()).let { sdkHistorySetting ->
        HistorySettingScreenState(
            items = HistorySettingEnum.SPORTS.map {
                // Each sport's display id is its enum ordinal, while its checked flag comes from
                // matching the enum's own id against the cached sportIds; toggling later matches
                // by the ordinal-based id.
                it.toDisplay(
                    it.ordinal,
                    sdkHistorySetting.sportIds.contains(it.id)
                )
            },
            itemGs = HistorySettingEnum.GS.toDisplay(
                id = HistorySettingEnum.GS.ordinal,
                check = sdkHistorySetting.hasGs,
            ),
            oddStyleItems = HistorySettingEnum.B_STYLES.map {
                it.toDisplay(
                    it.ordinal,
                    when (it) {
                        HistorySettingEnum.SINGLE -> sdkHistorySetting.isSingle
                        HistorySettingEnum.MULTIPLE -> sdkHistorySetting.isMultiple
                        else -> sdkHistorySetting.isFinal
                    }
                )
            },
            setting = sdkHistorySetting,
        )
    },
) {

    init {
        observer()
    }

    private fun handleConfirmation() {
        // Builds the setting from the current checked flags; odd styles are matched through
        // sportId against the enum id, not through the ordinal id used when toggling.
        val sbHistorySetting = HistorySetting(
            sportIds = state.items
                .mapNotNull {
                    if (it.checked) it.sportId else null
                }
                .toSet(),
            hasGs = state.itemGs.checked,
            isSingle = state.oddStyleItems.firstOrNull {
                it.checked && it.sportId == HistorySettingEnum.SINGLE.id
            } != null,
            isMultiple = state.oddStyleItems.firstOrNull {
                it.checked && it.sportId == HistorySettingEnum.MULTIPLE.id
            } != null,
            isFinal = state.oddStyleItems.firstOrNull {
                it.checked && it.sportId == HistorySettingEnum.FINAL.id
            } != null,
        )
        // Only the cache is written here; sortByTime stays in screen state.
        sbCacheManager.updateHistorySetting(sbHistorySetting)
    }

    private fun handleEventSportSettingResult(action: HistorySettingScreenAction.Internal.DataResult) {
        viewModelScope.launch(dispatcherManager.main) {
            runCatching {
                Timber.i("handleEventSportSettingResult ${action.data}")
                // An empty string gives an empty list without parsing. A null parse result throws
                // at !! and, like any Gson error, goes to onFailure, leaving items unchanged.
                val data =
                    if (action.data.isNotEmpty()) Gson().fromJson<List<HistorySettingDisplay>>(
                        action.data,
                        TypeToken.getParameterized(
                            ArrayList::class.java,
                            HistorySettingDisplay::class.java
                        ).type
                    )!!
                    else listOf()
                mutableState.update {
                    it.copy(items = data)
                }
                // Loading is cleared on both the success and the failure path.
                showLoading(false)
            }.onFailure {
                showLoading(false)
            }
        }
    }

    private fun handleSettingChanged(action: HistorySettingScreenAction.OnSettingChanged) {
        val item = action.item
        val finalId = HistorySettingEnum.FINAL.ordinal
        val ids = HistorySettingEnum.B_STYLES.map { it.ordinal }.toSet()
        // True when the tapped id belongs to an odd style that is currently unchecked, so it is
        // the new checked value for that item after the toggle.
        val enableFinal = state.oddStyleItems.firstOrNull {
            item.id == it.id && !it.checked
        } != null
        val oddStyleList =
            if (ids.contains(item.id))
                state.oddStyleItems.map {
                    if (it.id == item.id) it.copy(checked = enableFinal) else it
                }
            else state.oddStyleItems

        val countChecked = oddStyleList.count {
            it.checked
        }
        // Keep at least one odd style selected
        val filterChecked = if (countChecked == 0) {
            // Example: with only Single checked, unchecking Single leaves zero checked, so Final
            // is checked instead; if Final was the last one unchecked, every other odd style is
            // checked and Final stays off.
            if (item.id == finalId) oddStyleList.map {
                if (it.id == finalId) it else it.copy(checked = true)
            } else oddStyleList.map {
                if (it.id == finalId) it.copy(checked = true) else it
            }
        } else oddStyleList
        // Sport items and the GS entry are flipped by id match here, separately from the odd-style
        // rule above.
        mutableState.update { current ->
            current.copy(
                items = current.items.map {
                    if (it.id == item.id) it.copy(checked = !it.checked) else it
                },
                itemGs = if (current.itemGs.id == item.id) current.itemGs.copy(checked = !current.itemGs.checked) else current.itemGs,
                oddStyleItems = filterChecked
            )
        }
    }

    // Only records the chosen sort flag in state; nothing is reloaded or persisted.
    private fun handleSettingSortChanged(action: HistorySettingScreenAction.OnSettingSortChanged) =
        mutableState.update {
            it.copy(
                sortByTime = action.value
            )
        }

    private fun observer() {

    }

    //region ==================== COMMON ==========================
    fun showLoading(loading: Boolean = true) {
        // The default argument shows loading; callers pass false to hide it.
        mutableState.update {
            it.copy(
                isLoading = loading
            )
        }
    }
// endregion ======================== COMMON ========================

    override fun handleAction(action: HistorySettingScreenAction) {
        // Routes each action type to its handler; OnConfirmed is the only action that writes to
        // the cache.
        return when (action) {
            is HistorySettingScreenAction.Internal.DataResult -> handleEventSportSettingResult(
                action
            )

            is HistorySettingScreenAction.OnSettingChanged -> handleSettingChanged(action)
            is HistorySettingScreenAction.OnSettingSortChanged -> handleSettingSortChanged(action)
            is HistorySettingScreenAction.OnConfirmed -> handleConfirmation()
        }
    }
}
