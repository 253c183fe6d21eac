/*
 * Draws caller content in a full-width column whose bottom corners are rounded and outlined with a
 * thin neutral border, while the top corners stay square.
 */
package com.component.mega645.presenter.ui.information.component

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
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun BorderRewardView(modifier : Modifier = Modifier, content: @Composable () -> Unit) {
    // The same bottom-only 12 dp shape goes to both clip and border so the 0.5 dp outline follows
    // the clipped edge. The caller's modifier is applied first, ahead of fillMaxWidth.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
            .border(
                0.5.dp,
                ThemeColor.border.neutralDisabled.toColor(),
                RoundedCornerShape(
                    bottomStart = 12.dp,
                    bottomEnd = 12.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
