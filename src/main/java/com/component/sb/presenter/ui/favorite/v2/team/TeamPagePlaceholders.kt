/*
 * Placeholders for the favourite teams page: the height of one team row, a shimmer grid shown
 * while loading, and an empty state. FavoriteShimmerSkeleton builds a grid of shimmerRowCount
 * rows, each with shimmerColumnCount equal cells. Each padding value serves both as the grid's
 * outer padding and as the gap between rows or cells. FavoriteEmptyState stacks an image over a
 * subdued text. Both take their colours from a ThemeManager.
 */
package com.component.sb.presenter.ui.favorite.v2.team

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.sb.extension.shimmerBackground
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/** The height of one team row (FavoriteTeamItemUI). */
val TeamPageItemHeight: Dp = 48.dp

/** Loading placeholder: [shimmerRowCount] rows of [shimmerColumnCount] shimmering cells. */
@Composable
fun FavoriteShimmerSkeleton(
    shimmerRowCount: Int,
    shimmerColumnCount: Int,
    paddingHorizontal: Int,
    paddingVertical: Int,
    shimmerHeight: Dp,
    manager: ThemeManager = LocalColorsManager.current,
) {
    val colors = listOf(manager.background.neutral.subdued, manager.background.neutral.normal, manager.background.neutral.subdued)
    // paddingVertical is both the grid's top and bottom padding and the gap between rows, so 3
    // rows at 8 give 8 + row + 8 + row + 8 + row + 8.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp),
        verticalArrangement = Arrangement.spacedBy(paddingVertical.dp),
    ) {
        // A count of zero or less draws nothing, because repeat runs no times, so only the padding
        // shows.
        repeat(shimmerRowCount) {
            Row(horizontalArrangement = Arrangement.spacedBy(paddingHorizontal.dp)) {
                repeat(shimmerColumnCount) {
                    // weight(1f) gives every cell the same share of the width left after the gaps
                    // between cells.
                    Spacer(modifier = shimmerBackground(Modifier.weight(1f).height(shimmerHeight), false, colors))
                }
            }
        }
    }
}

/** The empty list: [painter] above [desc]. */
@Composable
fun FavoriteEmptyState(
    contentAlignment: Alignment.Vertical,
    themeManager: ThemeManager,
    painter: Painter,
    desc: String,
) {
    // contentAlignment places the image and text, 8 dp apart, when the column is given more height
    // than they need.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp, contentAlignment),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(120.dp))
        Text(text = desc, style = AppTypography.bodyMediumRegular().copy(color = themeManager.text.neutral.subdued))
    }
}
