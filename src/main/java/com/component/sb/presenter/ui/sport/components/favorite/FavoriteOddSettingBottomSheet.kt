/*
 * Lets the user change a set of chosen odd-type keys in a modal sheet. The working set lives in
 * local state seeded from selection. The grid cells built by ObbItemContent receive that state,
 * and the confirm button passes its current value to onSubmit. Dismissing the sheet calls only
 * onClose, so changes are not handed back.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.ui.home.model.FavoriteOddType
import com.component.sb.theme.ThemeManager

/**
 * Sheet for choosing the favourite odd types shown on the home cards: a two-column grid of every
 * [FavoriteOddType], starting from [selection]; the button hands the chosen keys to [onSubmit].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteOddSettingBottomSheet(
    selection: Set<String>,
    onClose: () -> Unit,
    onSubmit: (Set<String>) -> Unit,
    colorManager: ThemeManager = LocalColorsManager.current,
) {
    // This state is keyed on selection. When the caller passes a different set, the local choice
    // resets to it and any edits made in the sheet are lost.
    val selected = remember(selection) { mutableStateOf(selection) }
    val items: List<Any> = FavoriteOddType.entries
    SBModalBottomSheet(onDismissRequest = onClose, colorManager = colorManager) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The cell content is built once per grid content pass and then invoked for each
                // index with the item scope.
                val cell = ObbItemContent(items, selected, colorManager)
                items(items.size) { index -> cell(this, index) }
            }
            Button(
                onClick = { onSubmit(selected.value) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(text = "Xác nhận")
            }
        }
    }
}
