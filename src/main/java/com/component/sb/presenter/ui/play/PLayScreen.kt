/*
 * Renders one row per playlist entry from the view model's state and turns row interactions into
 * actions sent back to that model. State flows in through stateFlow; rows get their display, index
 * and whether their key is in checkedSet; the two row lambdas route through helpers that wrap the
 * row's key in a PLAction.
 */
package com.component.sb.presenter.ui.play

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.play.component.PLItem
import com.component.sb.presenter.ui.play.model.PLItemDisplay

@Composable
fun PLayScreen(
    model: PLViewModel = hiltViewModel()
) {
    // Collection pauses when the lifecycle drops below STARTED, and each new state triggers
    // recomposition of the column.
    val state by model.stateFlow.collectAsStateWithLifecycle()
    val manager = LocalColorsManager.current

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // Index follows the map's iteration order, so removing an earlier entry shifts later rows'
        // indices; remember(model) keeps both lambdas stable across recompositions.
        state.items.entries.forEachIndexed { index, playlist ->
            PLItem(
                index = index,
                alternate = state.checkedSet.contains(playlist.key),
                display = playlist.value,
                callback = remember(model) { { it: PLItemDisplay -> sendItemChecked(model, it) } }, onClick = remember(model) { { it: PLItemDisplay -> sendRemoveItem(model, it) } },
                manager = manager
            )
        }
    }
}

/**
 * Only the key leaves the row, so the model resolves the item itself.
 */
private fun sendItemChecked(
    model: PLViewModel, it: PLItemDisplay
) {
    model.trySendAction(PLAction.OnChecked(it.plKey))
}

private fun sendRemoveItem(
    model: PLViewModel, it: PLItemDisplay
) {
    model.trySendAction(PLAction.OnRemoveItem(it.plKey))
}
