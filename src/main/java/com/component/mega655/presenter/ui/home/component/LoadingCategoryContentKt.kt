/*
 * Shows a horizontally scrolling loading placeholder. A LazyRow passes its list scope to a private
 * helper, which adds one fixed-size shimmer box for each entry of a five-element list.
 */
package com.component.mega655.presenter.ui.home.component

import unnamed.ComposeUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.component.mega655.presenter.ui.common.MegaAnimationShimmer
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor


// Row of shimmer placeholders shown while the categories are loading.
@Composable
fun LoadingCategoryContent(modifier: Modifier = Modifier) {
    // The values are never read. Only the size, five, sets how many placeholders appear.
    val loadingItems = listOf(1, 2, 3, 4, 5)
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passes the row's own LazyListScope receiver so the helper can add items from outside the
        // lambda.
        populateLoadingItems(loadingItems, this)
    }
}

private fun populateLoadingItems(loadingItems: List<Int>, scope: LazyListScope) {
    // Both the index and the value are ignored, so every item is identical.
    scope.itemsIndexed(loadingItems) { _, _ ->
        Box(modifier = Modifier.width(80.dp).height(44.dp)) {
            // The shimmer fills the 80 by 44 dp box. It goes through ComposeUtils.rounded with 4
            // before the primary accent background is applied.
            MegaAnimationShimmer(
                modifier = ComposeUtils.rounded(Modifier.fillMaxSize(), 4)
                    .background(ThemeColor.background.primaryAccent.toColor())
            )
        }
    }
}
