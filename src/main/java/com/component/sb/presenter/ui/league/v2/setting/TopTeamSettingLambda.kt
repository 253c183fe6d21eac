/*
 * Turns a held TopTeamScreenState and a set of chosen team ids into a PlayModeContent call.
 */
package com.component.sb.presenter.ui.league.v2.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.component.sb.theme.ThemeManager

class TopTeamSettingLambda(
    private val selectedTeamIds: Set<String>,
    private val onConfirm: (Set<String>) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val colorManager: ThemeManager,
    private val state: State<TopTeamScreenState>
) {
    @Composable
    operator fun invoke() {
        // Reading state.value here makes the content recompose when the screen state's items
        // change; dismissal is passed in as onEmptyAction.
        PlayModeContent(
            selectedTeamIds,
            state.value.items,
            onConfirm,
            onEmptyAction = onDismissRequest,
            manager = colorManager
        )
    }

}
