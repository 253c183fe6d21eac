/*
 * Builds the number-picking section of the home screen from one HomeScreenState: a picker header
 * sits 12dp above a selectable number table. Every gesture becomes a HomeScreenAction sent through
 * the single action callback. This composable never changes the state itself. Changes happen
 * wherever that callback is handled, and then come back as a new state that recomposes both
 * children.
 */
package com.component.mega645.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.presenter.ui.home.HomeScreenAction
import com.component.mega645.presenter.ui.home.HomeScreenState

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun PickCommonView(
    modifier: Modifier = Modifier,
    state: HomeScreenState,
    action: (HomeScreenAction) -> Unit,
    onBuyTicket: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header and the table below get the same category, numbers and games, so both draw
        // from the same state snapshot.
        PickNumberView(
            systemCategory = state.selectedSystemCate,
            selectedNumbers = state.selectedNumbers,
            selectedGame = state.selectedGame,
            onRandom = { onRandomPick(action) },
            onClearAll = { onClearAll(action) },
        )
        Spacer(modifier = Modifier.height(12.dp))
        SelectNumbersTableView(
            category = state.selectedSystemCate,
            selectedNumbers = state.selectedNumbers,
            selectedGame = state.selectedGame,
            onSelectNumber = { index -> toggleNumber(state, action, index) },
            onBuyTicket = onBuyTicket,
        )
    }
}

private fun onRandomPick(action: (HomeScreenAction) -> Unit) {
    action(HomeScreenAction.Random)
}

// A number already picked is removed, otherwise it is added.
private fun toggleNumber(
    state: HomeScreenState,
    action: (HomeScreenAction) -> Unit,
    index: Int,
) {
    // This check reads the state from the last composition, so whether ClearNumber or AddNumber is
    // sent depends on what is on screen at tap time.
    if (state.selectedNumbers.contains(index)) {
        action(HomeScreenAction.ClearNumber(index))
    } else {
        action(HomeScreenAction.AddNumber(index))
    }
}

private fun onClearAll(action: (HomeScreenAction) -> Unit) {
    // ClearAll is always sent with false from here. What that flag changes is up to whoever
    // handles the action.
    action(HomeScreenAction.ClearAll(false))
}

@Preview
@Composable
private fun PickCommonViewPreview() {
    // With a default state and a no-op action, taps in the preview send nothing anywhere.
    PickCommonView(
        state = HomeScreenState(),
        action = {},
    )
}
