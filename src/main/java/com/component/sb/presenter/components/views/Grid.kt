/*
 * Lays out the indices 0 until total as rows of up to column cells and calls itemContent once per
 * index, in reading order, inside equally wide cells.
 */
package com.component.sb.presenter.components.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Grid(
    modifier: Modifier = Modifier,
    total: Int,
    column: Int,
    verticalArrangement: Arrangement.Vertical = Arrangement.SpaceBetween,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
    itemContent: @Composable (Int) -> Unit,
) {
    // A total of zero gives an empty list, so no rows are drawn.
    val items = List(total) { it }
    Column(modifier, verticalArrangement, horizontalAlignment) {
        // For example, total 7 and column 3 give rows [0,1,2], [3,4,5] and [6]; column must be
        // positive or chunked throws.
        items.chunked(column).forEach { group ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement, verticalAlignment) {
                group.forEach {
                    // Because the row fills the full width, weight 1 gives each of the column
                    // slots an equal share.
                    Box(Modifier.weight(1.0f)) {
                        itemContent(it)
                    }
                }
                // Pad a short last row so every cell keeps the same width
                repeat(column - group.size) {
                    // The row [6] from total 7 and column 3 gets two spacers here.
                    Spacer(Modifier.weight(1.0f))
                }
            }
        }
    }
}
