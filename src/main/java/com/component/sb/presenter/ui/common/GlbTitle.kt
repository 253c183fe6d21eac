/*
 * Builds a screen header from three composables: a tappable back icon, a one-line title row, and a
 * title section that draws that row on a slanted, rounded gradient shape. GlbTitleSection nests
 * GlbTitle inside its clipped box. Both GlbTitle and BackButton take their colors from the
 * ThemeManager in LocalColorsManager unless a manager is passed in.
 */
package com.component.sb.presenter.ui.common

import palette.ColorPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import util.dpToPx
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.theme.ThemeUtils

@Composable
fun BackButton(
    manager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit,
) {
    // The 48dp box is the touch area, while the icon inside stays 24dp. The icon's own
    // align(Center) takes precedence over the box's TopStart alignment.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        ImageLoader(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .size(24.dp),
            source = "common/ic_back.svg",
            tint = manager.icon.neutral.normal
        )
    }
}

@Composable
fun GlbTitle(
    modifier: Modifier = Modifier,
    text: String,
    manager: ThemeManager = LocalColorsManager.current,
    leading: (@Composable () -> Unit)? = null,
) {
    // The row height is fixed at 24dp. With maxLines 1 and Clip, a long title is cut off at the
    // edge with no ellipsis.
    Row(
        modifier = modifier
            .height(24.dp)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any leading content sits directly before the text with no spacing. When leading is null,
        // only the text is drawn.
        leading?.invoke()
        Text(
            text = text,
            overflow = TextOverflow.Clip, maxLines = 1,
            style = AppTypography.headingH4().copy(
                color = ThemeUtils.normalTextColor(manager)
            )
        )
    }
}

@Composable
fun GlbTitleSection(
    modifier: Modifier = Modifier,
    text: String,
    leading: (@Composable () -> Unit)? = null,
) {
    // Only the gradient's end color comes from this manager. GlbTitle reads its own manager from
    // the same local.
    val manager = LocalColorsManager.current
    // Modifier order matters here. Clip comes before background, so the gradient fills only the
    // parallelogram. The padding comes last, so the 12dp end and 4dp vertical insets stay inside
    // the filled shape. With default offsets, the linear gradient runs diagonally from the
    // top-left to the bottom-right.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .clip(
                        shape = RoundedParallelogram(
                            cornerRadius = dpToPx(7.dp),
                            slant = dpToPx(2.dp)
                        ),
                    )
                    .background(
                        brush = Brush.linearGradient(
                            0f to ColorPalette.gradientStart,
                            1f to manager.background.primary.normal,
                        )
                    )
                    .padding(end = 12.dp)
                    .padding(vertical = 4.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        GlbTitle(text = text, leading = leading)
    }
}
