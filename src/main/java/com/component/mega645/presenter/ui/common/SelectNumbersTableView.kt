/*
 * Wraps the number table in a table container padded 12dp on each side, with a 16dp spacer above
 * it. The category, selected numbers, games and both callbacks are passed on unchanged to
 * TableNumbersView, which does the actual drawing.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory

@Composable
fun SelectNumbersTableView(
    category: SystemCategory? = null,
    selectedNumbers: List<Int>,
    selectedGame: List<Game>,
    onSelectNumber: (Int) -> Unit = {},
    onBuyTicket: () -> Unit = {},
) {
    TableSelectNumberView(Modifier.padding(horizontal = 12.dp)) {
        Spacer(modifier = Modifier.height(16.dp))
        // The tapped index goes straight to onSelectNumber. With the default no-op, taps have no
        // effect.
        TableNumbersView(
            category = category,
            selectedList = selectedNumbers,
            selectedGame = selectedGame,
            onNumberClick = { index -> onSelectNumber(index) },
            onBuyClick = onBuyTicket
        )
    }
}

@Composable
@Preview
private fun PreviewSelectNumbersTableView() {
    // Uses six consecutive selected numbers and no games, and leaves the category at its null
    // default.
    SelectNumbersTableView(
        selectedNumbers = listOf(27,28,29,30,31,32),
        selectedGame = emptyList(),
    )
}
