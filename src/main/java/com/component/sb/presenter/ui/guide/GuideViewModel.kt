/*
 * Holds guide screen state and applies tab actions to it. The initial state mirrors main tab 0:
 * localized main labels, the first sub-tab list and handicap items. Choosing a main tab swaps
 * labels and items together; choosing a sub-tab moves only its index.
 */
package com.component.sb.presenter.ui.guide

import app.viewmodel.BaseViewModel

import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.update

@HiltViewModel
class GuideViewModel @Inject constructor() :
    BaseViewModel<GuideState, GuideAction, GuideEvents>(
        GuideState(
            mainTabs = listOf(AppStringKey.GuideHandicap.localized(), AppStringKey.GuideOverUnder.localized(), AppStringKey.GuideBeRate.localized()),
            subTabs = listOf("0", "0/0.5", "0.5/1", "1", "1/1.5", "1.5", "1.5/2"),
            guideItems = GuideData.guidesHandicap,
        )
    ) {

    override fun handleAction(action: GuideAction) {
        when (action) {
            is GuideAction.SelectMainTab -> handleSelectMainTab(action)
            is GuideAction.SelectSubTab -> handleSelectSubTab(action)
        }
    }

    private fun handleSelectMainTab(tab: GuideAction.SelectMainTab) = mutableState.update {
        // Indices outside 0 to 2 yield empty lists instead of failing; for example, index 3 gives
        // no sub-tabs and no items.
        val newSubTabs = when (tab.index) {
            0 -> listOf("0", "0/0.5", "0.5/1", "1", "1/1.5", "1.5", "1.5/2")
            1 -> listOf("2.5", "2.5/3", "3", "3/3.5")
            2 -> listOf(
                "Decimal",
                "Hongkong",
                "Indonesia",
                "Malaysia"
            )

            else -> emptyList()
        }
        val newGuideItems = when (tab.index) {
            0 -> GuideData.guidesHandicap
            1 -> GuideData.guidesOverUnder
            2 -> GuideData.guidesBeRatio
            else -> emptyList()
        }
        // Sub-tab resets to 0 because the old index may exceed the new list, for example index 6
        // when only four labels remain.
        it.copy(
            selectedMainTab = tab.index,
            selectedSubTab = 0,
            subTabs = newSubTabs,
            guideItems = newGuideItems
        )
    }

    /**
     * Stores the index as given, without checking it against subTabs; labels and items stay
     * unchanged.
     */
    private fun handleSelectSubTab(tab: GuideAction.SelectSubTab) = mutableState.update {
        it.copy(selectedSubTab = tab.index)
    }
}
