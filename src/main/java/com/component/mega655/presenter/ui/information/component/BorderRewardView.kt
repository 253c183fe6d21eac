/*
 * Draws a full-width column whose top corners are square and whose bottom corners are rounded by
 * 12dp, outlined by a 0.5dp line in the theme's disabled neutral border colour. Its height follows
 * its content.
 */
package com.component.mega655.presenter.ui.information.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun BorderRewardView(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Clip and border use the same bottom-only rounded shape, so the outline traces exactly the
    // clipped edge. With different shapes, content corners could show past the rounded border, or
    // the border could be cut off.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            )
            .border(
                width = 0.5.dp,
                color = ThemeColor.border.neutralDisabled.toColor(),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Children stack from the top, aligned to the start, and sit right against the border
        // because this column adds no padding.
        content()
    }
}
