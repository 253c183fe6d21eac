/*
 * Draws one checkable team row in a lazy list. Tapping the row toggles that team's id in a shared
 * selection set, and new additions are capped at MAX_LEAGUE_TOP_TEAM.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.component.sb.presenter.ui.league.v2.model.TeamDisplay
import com.component.sb.theme.ThemeManager

class LeagueItemContent(
    private val items: List<TeamDisplay>,
    private val selectedTeams: MutableState<Set<String>>,
    private val colorManager: ThemeManager,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // Ids are compared as strings, so the set must hold item.id.toString() values.
        val isChecked = selectedTeams.value.contains(item.id.toString())

        TopTeamCheckable(
            modifier = Modifier.fillMaxWidth(),
            isChecked = isChecked,
            title = item.name,
            logoUrl = item.logo,
            colorManager = colorManager,
        ) {
            val id = item.id.toString()

            // A new set is assigned below, which changes the state value and triggers
            // recomposition.
            val newSet = selectedTeams.value
                .toMutableSet()

            // A selected team is always removed. An unselected team is added only while the set is
            // below the cap; otherwise the tap does nothing.
            if (newSet.contains(id)) {
                newSet.remove(id)
            } else {
                // At most 10 teams can be selected
                if (newSet.size < MAX_LEAGUE_TOP_TEAM) {
                    newSet.add(id)
                }
            }

            selectedTeams.value = newSet
        }
    }
}
