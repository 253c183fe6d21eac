/*
 * Draws a 36dp-high clickable top bar that shows a formatted money amount next to a round plus
 * icon. The amount is scaled and then formatted using values read from SBCacheManager on each
 * recomposition rather than passed in. Colors come from the given ThemeManager, which defaults to
 * LocalColorsManager.current, through ThemeUtils.
 */
package com.component.sb.presenter.components.views

import palette.ColorPalette
import androidx.compose.foundation.background
import numbers.divideAmount
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader

import app.theme.ThemeUtils


import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.extension.formatCurrencyDecimal
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager


@Composable
fun MoneyInfoTopBar(
    modifier: Modifier = Modifier,
    radius: Dp = 100.dp,
    amount: Double,
    onClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Clip comes before clickable and background, so the tap ripple and the fill stay inside the
    // rounded shape. The border is drawn over the fill with the same radius, and the padding comes
    // last so the content sits 4dp inside the edge.
    Row (
        modifier = modifier
            .height(height = 36.dp)
            .clip(shape = RoundedCornerShape(radius))
            .clickable(onClick = onClick)
            .background(color = ColorPalette.topBarBackground)
            .border(
                width = 1.dp,
                color = ThemeUtils.subduedBorderColor(manager),
                shape = RoundedCornerShape(radius)
            )
            .padding(all = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Amount is scaled by the cached divide number before formatting
        val mount = divideAmount(SBCacheManager.divideNumber, amount).toDouble().formatCurrencyDecimal(
            SBCacheManager.displayCurrency
        )
        // The 50dp minimum width keeps the bar from shrinking for short amounts, and the 8dp start
        // padding adds to the row's 4dp padding.
        Text(
            modifier = Modifier
                .widthIn(min = 50.dp)
                .padding(start = 8.dp),
            text = mount,
            style = AppTypography.bodyMediumRegular(),
            color = ThemeUtils.normalTextColor(manager)
        )
        // The box uses the same radius as the bar. At the default of 100dp, which is more than
        // half of 28dp, the corners fully round and the box draws as a circle.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(
                    color = manager.background.primary.normal,
                    shape = RoundedCornerShape(radius)
                )
                .size(28.dp)
        ) {
            ImageLoader(
                modifier = Modifier.size(size = 14.dp),
                url = "common/ic_plus.svg",
                colorMask = manager.fixed.dark
            )
        }
    }
}

@Composable
@Preview
fun PreviewMoneyInfoTopBar() {
    // The nine-digit amount tests how a long formatted value fits, and the 8dp radius gives
    // rounded-rectangle corners instead of a pill.
    MoneyInfoTopBar(
        radius = 8.dp,
        amount = 999999999.0,
        manager = LightThemeColor
    )
}
