/*
 * Draws a horizontal row of five identical shimmering placeholder boxes. LoadingCategoryContent
 * builds the LazyRow, spacing items 4dp apart and centring them vertically, then passes a
 * five-element list to buildLoadingItems, which emits one 80x44dp box per element. Only the list's
 * size matters, because the item values are never read.
 */
package com.component.mega645.presenter.ui.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.component.mega645.presenter.ui.common.MegaAnimationShimmer
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun LoadingCategoryContent(
    modifier: Modifier = Modifier
) {
    // The number of elements sets how many placeholders appear: five entries give five boxes.
    val listCategoryLoading = listOf(1, 2, 3, 4, 5)
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        buildLoadingItems(listCategoryLoading)
    }
}

// Shimmer placeholders shown while the categories load.
private fun LazyListScope.buildLoadingItems(
    items: List<Int>
) {
    // Index and value are both ignored, so every element produces the same box.
    itemsIndexed(items) { _, _ ->
        Box(
            modifier = Modifier
                .width(80.dp)
                .height(44.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Clip comes before background, so the accent colour is painted inside the 4dp rounded
            // shape and fills the whole box.
            MegaAnimationShimmer(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(4.dp))
                    .background(ThemeColor.background.primaryAccent.toColor())
            )
        }
    }
}
