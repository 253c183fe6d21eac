/*
 * Draws a selectable rounded chip whose border, text color and top-left check icon all switch on
 * one selected flag. The text overload builds a bold body style colored by textColor and passes a
 * Text to the content overload, which applies the clip, click handling, border and icon. Colors
 * come from the given ThemeManager, which defaults to LocalColorsManager.current, so a preview can
 * pass a theme directly.
 */
package com.component.sb.presenter.ui.common

import androidx.compose.material3.Text
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader
import app.theme.ThemeUtils

@Composable
fun GlbSquare(
    selected: Boolean,
    text: String,
    themeManager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit,
) {
    // Only the color changes with selection; the typography stays the same bold body style.
    val style = AppTypography.bodyMediumBold().copy(
        color = textColor(
            themeManager, selected
        )
    )

    // The check icon and the border are the content overload's.
    GlbSquare(selected, themeManager, onClick) { modifier ->
        Text(text = text, modifier = modifier, style = style)
    }

}

@Composable
fun GlbSquare(selected: Boolean, themeManager: ThemeManager = LocalColorsManager.current, onClick: () -> Unit, vertical: Dp = 12.dp, horizontal: Dp = 24.dp, content: @Composable (Modifier) -> Unit) {
    // Clip comes before clickable so the press ripple is cut to the rounded shape, and the border
    // is drawn after it with the same radius.
    Box(modifier = Modifier.clip(RoundedCornerShape(Radius.button)).clickable { onClick() }
        .border(
            1.dp, borderColor(
                themeManager,
                selected
            ), RoundedCornerShape(Radius.button)
        ), contentAlignment = Alignment.TopStart) {
        checkIcon(selected)?.let {
            ImageLoader(
                modifier = Modifier.size(
                    DpSize(
                        23.dp, 19.dp
                    )
                ), path = it
            )
        }

        // Width is applied before padding, so the 222dp total includes the padding. With the
        // defaults the content gets 222 - 2×24 = 174dp, and the 24dp left inset keeps the text
        // clear of the 23dp-wide icon.
        content(Modifier.width(222.dp).padding(horizontal = horizontal, vertical = vertical))
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewGlbSquare() {
    // Each theme gets a row holding one unselected chip and one selected chip.
    listOf(LightThemeColor, DarkThemeColor).forEach { theme ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                GlbSquare(false, text = "Tất cả (15)", themeManager = theme) { }
                GlbSquare(true, text = "Chưa đọc (4)", themeManager = theme) { }
            }
        }
    }
}

private fun borderColor(themeManager: ThemeManager, selected: Boolean): Color {
    return if (selected) themeManager.border.status.positive else ThemeUtils.subduedBorderColor(
        themeManager
    )
}

private fun checkIcon(selected: Boolean): String? {
    // ImageLoader receives this asset path, and null means the chip shows no icon.
    return if (selected) "common/ic_check_top_left.svg" else null
}

private fun textColor(themeManager: ThemeManager, selected: Boolean): Color {
    return if (selected) ThemeUtils.positiveStatusTextColor(themeManager) else ThemeUtils.normalTextColor(
        themeManager
    )
}
