/*
 * Draws one tab of a horizontal tab row as a RowScope extension, so it can only be placed inside a
 * Row. The caller owns the selection state and passes selected and onClick. The tab only reflects
 * that state through its background and label colors, taken from the theme provided through
 * LocalColorsManager unless one is passed in.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import palette.ColorPalette
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.subduedBackgroundColor

@Composable
fun RowScope.TabItem(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    onClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    val shape = RoundedCornerShape(6.dp)
    // weight(1f) gives every weighted sibling an equal share of the row. clip comes before
    // clickable so the press ripple stays inside the rounded shape, and padding comes last so the
    // background and the touch area both include it.
    Row(
        modifier = modifier
            .weight(1f)
            .clip(shape)
            .clickable(
                onClick = onClick,
            )
            .background(
                color = if (selected) {
                    manager.subduedBackgroundColor
                } else {
                    ColorPalette.transparent
                },
                shape = shape,
            )
            .padding(horizontal = 11.5.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Absolute.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = AppTypography.bodySmallBold().copy(
                color = if (selected) {
                    // The label color follows the same selected flag as the background above:
                    // normal neutral text when selected, muted text otherwise.
                    manager.text.neutral.normal
                } else {
                    manager.text.neutral.muted
                }
            )
        )
    }
}
