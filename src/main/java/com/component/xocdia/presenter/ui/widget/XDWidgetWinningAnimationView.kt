/*
 * Renders a centered result overlay: an image picked from the BeType value, with a "+amount" label
 * below it in gradient text with a dark outline. XDWidgetWinningAnimationView lays these out top
 * to bottom in a column and calls the private WinningAmountView only for a positive amount. The
 * preview draws a sample four-red result.
 */
package com.component.xocdia.presenter.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.ui.common.OutlinedText
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.xocdia.R
import com.component.xocdia.data.model.BeType

@Composable
private fun WinningAmountView(modifier: Modifier, amount: Long) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The plus sign is added before the formatted amount, so 1200000 shows as "+" followed by
        // whatever toCurrencyFormat returns for it.
        val text = "+${amount.toCurrencyFormat()}"
        // The stroke width is 2dp converted to pixels with the current density, so the outline
        // keeps the same physical thickness on any screen.
        OutlinedText(
            text,
            Modifier.align(Alignment.Center),
            Brush.verticalGradient(listOf(Color(0xFFF6F4B1), Color(0xFFFFC20B), Color(0xFFFFE38E))),
            Brush.verticalGradient(listOf(Color(0xFF6F3F00), Color(0xFF6F3F00))),
            24.sp,
            fontWeight = FontWeight.Bold,
            stroke = Stroke(width = with(LocalDensity.current) { 2.dp.toPx() }))
    }
}

@Preview
@Composable
private fun WinningAnimationViewPreview() {
    XDWidgetWinningAnimationView(amount = 1200000, type = BeType.FourRed)
}

@Composable
fun XDWidgetWinningAnimationView(modifier: Modifier = Modifier, amount: Long, type: BeType) {
    // Filling the whole parent and centering lets the column sit in the middle of the available
    // space.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image spans the full width minus 40dp on each side, and FillWidth scales its
            // height to keep the aspect ratio.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
                painter = painterResource(
                    id = when (type) {
                        // Any BeType not matched by the four branches, including FourRed, falls to
                        // the else branch and gets the four-red image.
                        BeType.ZeroRed -> R.drawable.ic_xd_widget_winning_0_red
                        BeType.OneRed -> R.drawable.ic_xd_widget_winning_1_red
                        BeType.TwoRed -> R.drawable.ic_xd_widget_winning_2_red
                        BeType.ThreeRed -> R.drawable.ic_xd_widget_winning_3_red
                        else -> R.drawable.ic_xd_widget_winning_4_red
                    }
                ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // A zero or negative amount shows the image alone, with no label.
            if (amount > 0) {
                WinningAmountView(Modifier, amount)
            }
        }
    }
}
