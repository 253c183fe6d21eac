/*
 * Draws a one-row header split into three equal-width slots: the app name stacked over the round
 * id on the left, the dealer name in the middle and an empty slot on the right. All three texts
 * take the same brush through copied typography styles, so the gradient fills the letters rather
 * than a background.
 */
package com.component.common.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.common.theme.AppTypography

@Composable
fun TopBar(modifier: Modifier = Modifier,
           roundId: String,
           dealer: String,
           brush: Brush = Brush.linearGradient(colors = listOf(
        Color(0xFFFAD29B), Color(0xFFFDE5D6)
    )),
           appName: String) {
    // The 24dp minimum lets the row grow taller when the two-line left column needs more room, and
    // top alignment keeps all slots flush with the top edge.
    Row(modifier = modifier.heightIn(min = 24.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        //app name and round id
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(appName, modifier = Modifier.padding(start = 12.dp), style = AppTypography.bodyXSmallBold().copy(brush = brush))
            // The round id gets a leading hash, so "43434343" shows as "#43434343".
            Text("#$roundId", modifier = Modifier.padding(start = 12.dp), style = AppTypography.bodyXSmallRegular().copy(brush = brush))
        }

        // Because the left and right slots have the same weight, this centred text sits in the
        // middle of the row.
        Text(dealer, modifier = Modifier.weight(1f), textAlign = TextAlign.Center, style = AppTypography.bodyXSmallBold().copy(brush = brush))

        // Empty slot that balances the left column so the dealer name stays centred.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
@Preview
private fun TopBarPreview() {
    TopBar(roundId = "43434343", dealer = "Demo Dealer", appName = "Demo App")
}
