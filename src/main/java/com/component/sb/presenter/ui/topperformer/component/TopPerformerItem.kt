/*
 * Draws one leaderboard row for a TopPerformer: a rank cell, the name, a ticket count, a
 * percentage and a trailing arrow icon. Tapping anywhere in the row passes the same item to
 * onClick. All text is coloured from the ThemeManager, which defaults to the one provided through
 * LocalColorsManager.
 */
package com.component.sb.presenter.ui.topperformer.component

import androidx.compose.foundation.clickable
import extensions.orZero
import extensions.toIntOrZero
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.data.model.topperformer.TopPerformer
import com.component.sb.extension.formatPercentage
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun TopPerformerItem(
    item: TopPerformer,
    onClick: (TopPerformer) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // The weights sum to 2.94. Each cell gets its share of the width left after padding and the
    // four 12dp gaps, so the name takes about 1.18 / 2.94, roughly 40%.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clickable(onClick = { onClick(item) })
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The elvis branch runs only when getIconPath returns null, because let returns the Box's
        // Unit result, which is never null.
        val position = item.position

        // The top three positions show a badge icon, the others their number.
        position.getIconPath()?.let { path ->
            Box(
                modifier = Modifier.weight(0.44f),
                contentAlignment = Alignment.Center
            ) {
                ImageLoader(
                    modifier = Modifier.size(24.dp),
                    imagePath = path
                )
            }
        } ?: Text(
            modifier = Modifier.weight(0.44f),
            text = position.toString(),
            style = AppTypography.bodyMediumBold().copy(
                color = ThemeUtils.normalTextColor(manager),
                textAlign = TextAlign.Center
            )
        )

        Text(
            modifier = Modifier.weight(1.18f),
            text = item.name,
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(manager),
                textAlign = TextAlign.Start
            )
        )

        // The ticket value is rendered through toIntOrZero, not shown as it is stored.
        Text(
            modifier = Modifier.weight(0.48f),
            text = item.totalTicket.toIntOrZero().toString(),
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(manager),
                textAlign = TextAlign.Center
            )
        )

        Text(
            modifier = Modifier.weight(0.68f),
            text = item.ratio.toDoubleOrNull()?.toInt().orZero().formatPercentage(),
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(manager),
                textAlign = TextAlign.Center
            )
        )

        // The arrow is drawn at 16dp but still takes a weighted share of the row.
        ImageLoader(
            modifier = Modifier
                .size(16.dp)
                .weight(0.16f),
            imagePath = "common/ic_arrow_right.svg",
        )
    }
}

/**
 * Only ranks 1, 2 and 3 map to an asset. Zero, negative numbers and ranks from 4 upward return
 * null.
 */
private fun Int.getIconPath(): String? = when (this) {
    1 -> "profile/ic_leaderboard_top1.png"
    2 -> "profile/ic_leaderboard_top2.png"
    3 -> "profile/ic_leaderboard_top3.png"
    else -> null
}
