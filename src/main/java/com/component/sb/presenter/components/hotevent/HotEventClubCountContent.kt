/*
 * Builds the content lambda for an AnimatedContent keyed on a club count. It shows each count as
 * bold small text in the given color and size.
 */
package com.component.sb.presenter.components.hotevent

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.component.sb.theme.AppTypography

internal fun HotEventClubCountContent(
    textColor: Color,
    textSize: TextUnit
): @Composable AnimatedContentScope.(Int) -> Unit = { count ->
    Text(
        text = count.toString(),
        style = AppTypography.bodySmallBold()
            .copy(color = textColor, fontSize = textSize)
    )
}
