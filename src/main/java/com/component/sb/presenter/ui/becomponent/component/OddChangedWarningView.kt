/*
 * Draws a full-width, 56dp-tall warning banner with an info icon beside a column that holds a
 * scrolling message and an optional scrolling subtitle. The accent color is resolved once, from
 * the argument or else the theme's warning accent. It then drives the icon tint, the border and a
 * translucent glow, while the text colors come straight from the theme manager. The preview
 * renders both the with-subtitle and without-subtitle variants for every theme the theme iterator
 * yields.
 */
package com.component.sb.presenter.ui.becomponent.component

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.drawing.shadow
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.localColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

@Composable
fun OddChangedWarningView(
    message: String,
    subtitle: String? = null,
    color: Color = Color.Unspecified,
    manager: ThemeManager = localColorsManager.current
) {
    // An unspecified color falls back to the theme's warning accent
    val color = color.takeOrElse { manager.background.status.warning.accent }
    // Size and clip go into the theme helper, and border and shadow are appended to what it
    // returns. The border reuses the same Radius.card shape, so its outline matches the clipped
    // corners. The shadow takes the accent at 60% alpha with zero vertical offset, so the glow
    // spreads evenly rather than dropping below.
    val bg = ThemeUtils.backgroundSubduedWithDefaults(
        manager,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(Radius.card))
    )
        .border(1.dp, color, RoundedCornerShape(Radius.card))
        .shadow(
            color = color.copy(alpha = 0.6f),
            blurRadius = 15.dp,
            offsetY = 0.dp
        )

    // Padding comes after the background, border and shadow in the chain, so the 12dp inset
    // applies to the content inside the fill. Children are centered vertically in the fixed 56dp
    // height.
    Row(
        modifier = bg.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ImageLoader(
            modifier = Modifier.size(20.dp),
            source = "common/ic_info.svg",
            tint = color
        )
        // The column gets no width constraint of its own; basicMarquee on each Text scrolls a line
        // horizontally when it is wider than the space left, instead of wrapping it.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Layer 1: Title (chính)
            Text(
                modifier = Modifier.basicMarquee(),
                text = message,
                style = AppTypography.bodySmallRegular().copy(
                    color = manager.icon.status.warning
                ),
            )

            // Layer 2: Subtitle (mô tả thêm, có thể null)
            subtitle?.let {
                // This Text is composed only when subtitle is non-null, so a null subtitle leaves
                // the message as the single line.
                Text(
                    modifier = Modifier.basicMarquee(),
                    text = it,
                    style = AppTypography.bodyXSmallRegular().copy(
                        color = manager.text.neutral.subdued
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewOddChangedWarningView() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme from the iterator is passed explicitly as manager, so one preview shows both
        // variants under every theme side by side.
        val iterator = ThemeUtils.getThemesIterator()
        while (iterator.hasNext()) {
            val theme = iterator.next()
            OddChangedWarningView(
                message = "Kèo đã đổi từ -0.93 thành -0.95",
                subtitle = "Vui lòng kiểm tra lại trước khi đặt cược.",
                manager = theme
            )
            OddChangedWarningView(
                message = "Kèo đã đổi từ -0.93 thành -0.95",
                manager = theme
            )
        }
    }
}
