/*
 * Builds the number-picking section: a PickNumberView header, a spacer, then a
 * SelectNumbersTableView grid, all read from one HomeScreenState. User input goes back up as
 * HomeScreenAction values passed to action: Random, ClearAll(false), and AddNumber or ClearNumber
 * per tapped number. Buy presses go straight to onBuyTicket. Updates happen outside this function,
 * and the new state recomposes both children.
 */
package com.component.mega655.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega655.presenter.ui.home.HomeScreenAction
import com.component.mega655.presenter.ui.home.HomeScreenState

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
        horizontalAlignment = Alignment.Start
    ) {
        // Keying remember on action keeps the same lambda across recompositions until action
        // itself changes, so PickNumberView is not handed a new callback on every pass.
        val onRandom: () -> Unit = remember(action) { {
            action.invoke(HomeScreenAction.Random)
        } }
        val onClearAll: () -> Unit = remember(action) { {
            action.invoke(HomeScreenAction.ClearAll(false))
        } }

        PickNumberView(
            category = state.selectedSystemCate,
            selectedNumbers = state.selectedNumbers,
            selectedGame = state.selectedGame,
            onRandom = onRandom,
            onClearAll = onClearAll
        )

        Spacer(Modifier.height(8.dp))

        // Tapping a number toggles it in or out of the current selection
        val onSelectNumber : (Int) -> Unit = remember(state, action) { { value ->
            if (state.selectedNumbers.contains(value)) {
                // State is also a remember key because the lambda reads state.selectedNumbers.
                // After 7 is added, the new state rebuilds the lambda, so the next tap on 7 clears
                // it instead of adding it again.
                action.invoke(HomeScreenAction.ClearNumber(value))
            } else {
                action.invoke(HomeScreenAction.AddNumber(value))
            }
        } }

        SelectNumbersTableView(
            systemCategory = state.selectedSystemCate,
            selectedNumbers = state.selectedNumbers,
            selectedGame = state.selectedGame,
            onSelectNumber = onSelectNumber,
            onBuyTicket = onBuyTicket
        )
    }
}

@Composable
@Preview
private fun PickCommonViewPreview() {
    // The preview uses a default HomeScreenState and a no-op action, so taps show no change.
    PickCommonView(
        state = HomeScreenState(),
        action = {}
    )
}
