/*
 * Draws a single circular choice control in Compose, where one theme color paints both the outline
 * ring and the centered inner dot.
 */
package com.component.lodemd5.presenter.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

/**
 * A round option mark: a ring, filled with a dot while selected. A tap calls onSelect.
 */
@Composable
fun RadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    size: Dp = 16.dp,
    onSelect: () -> Unit = {},
) {
    val color = ThemeColor.primary.c500.toColor()
    // Clipping to CircleShape before clickable keeps the tap ripple inside the circle rather than
    // its square bounds.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(1.dp, color, CircleShape)
            .clickable(onClick = onSelect),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            // The dot is half the outer size, so the default 16.dp gives an 8.dp dot, centered by
            // contentAlignment.
            Box(Modifier.size(size / 2).clip(CircleShape).background(color))
        }
    }
}
