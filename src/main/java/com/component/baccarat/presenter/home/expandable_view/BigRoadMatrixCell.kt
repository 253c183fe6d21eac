/*
 * Draws one cell of a big road grid: a full-size, centered box that shows the given item inset by
 * 2dp, or stays empty when the item is null.
 */
package com.component.baccarat.presenter.home.expandable_view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.baccarat.presenter.home.model.BigRoadItem

@Composable
fun BigRoadMatrixCell(item: BigRoadItem?) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A null item draws nothing, but the outer Box still fills its space, so empty cells take
        // the same room as filled ones.
        item?.let {
            BigRoadItemBox(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp),
                item = it
            )
        }
    }
}
