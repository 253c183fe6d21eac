/*
 * Toggles one market key in the pinned set and re-sorts every group's sections with pinned ones
 * first. It then writes the new set and order to state and saves the set as favorite odds in app
 * settings.
 */
package com.component.sb.presenter.ui.match

import kotlinx.coroutines.flow.update

internal class PinMarketUpdater(
    private val action: MatchDetailAction.OnPinMarketUpdated,
    private val model: MatchDetailViewModel
) {
    suspend fun run() {
        val oddName = action.key
        val pinMarketOdds = model.state.pinMarket.toMutableSet()
        // Example: with pinned {a}, key a gives {} and key b gives {a, b}.
        if (pinMarketOdds.contains(oddName)) {
            pinMarketOdds.remove(oddName)
        } else {
            pinMarketOdds.add(oddName)
        }

        val updatedSections = model.state.groupSections
        val sortedSections = updatedSections.mapValues { group ->
            group.value.sortedWith(PinMarketOddsComparator(pinMarketOdds))
        }
        model.mutableState.update {
            it.copy(groupSections = sortedSections, pinMarket = pinMarketOdds)
        }
        model.appSettingRepository.favoriteOdds = pinMarketOdds
    }
}
