/*
 * Draws the number grid inside a TableSelectNumberView with 12dp horizontal padding. It passes the
 * selected numbers, game list and optional system category to TableNumbersView. Number taps and
 * buy presses go back to the caller's callbacks. It holds no selection state of its own, so what
 * is highlighted changes only when the caller passes a new selectedNumbers.
 */
package com.component.mega655.presenter.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory

@Composable
@Preview
private fun PreviewSelectNumbersTableView() {
    // Previews six consecutive selected numbers with no games and the default null category.
    SelectNumbersTableView(
        selectedNumbers = listOf(27, 28, 29, 30, 31, 32),
        selectedGame = emptyList()
    )
}

@Composable
fun SelectNumbersTableView(
    systemCategory: SystemCategory? = null,
    selectedNumbers: List<Int>,
    selectedGame: List<Game>,
    onSelectNumber : (Int) -> Unit = {},
    onBuyTicket: () -> Unit = {}
) {
    TableSelectNumberView(modifier = Modifier.padding(horizontal = 12.dp)) {
        Spacer(Modifier.height(16.dp))

        // The wrapper is remembered on onSelectNumber, so TableNumbersView keeps the same click
        // lambda for as long as the caller passes the same callback instance.
        val selectNumber : (Int) -> Unit = remember(onSelectNumber) { {
            onSelectNumber.invoke(it)
        } }

        TableNumbersView(
            category = systemCategory,
            selectedList = selectedNumbers,
            selectedGame = selectedGame,
            onNumberClick = selectNumber,
            onBuyClick = onBuyTicket
        )
    }
}
