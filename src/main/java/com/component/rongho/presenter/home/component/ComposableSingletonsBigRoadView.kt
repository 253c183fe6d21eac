/*
 * Holds one shared composable lambda that draws a single big road grid cell. It receives a box
 * scope, a nullable BigRoadItem and two integers, and uses only the item. It fills the cell with a
 * centered box and shows BigRoadItemBox with 2 dp padding inside it.
 */
package com.component.rongho.presenter.home.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.rongho.presenter.home.model.BigRoadItem

object ComposableSingletonsBigRoadView {
    // Cell content of the big road grid: draws the item centered, if the cell has one
    @Suppress("WeakerAccess")
    internal val lambda1: ComposableLambda = composableLambdaInstance(-1885348135, false,
        @Composable { _: BoxScope, item: BigRoadItem?, _: Int, _: Int ->
            Box(modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center) {
                // A null item leaves an empty full-size box, so the cell still takes up its place
                // in the grid.
                if (item != null)
                    BigRoadItemBox(Modifier.fillMaxSize().padding(2.dp), item)
            }
        })
}
