/*
 * Draws a win result panel: an image chosen from the BeType, and below it the won amount as
 * outlined gradient text when the bets total is positive. WinningAmountView picks one of two
 * layouts. With a jackpot share it shows a grand or minor banner with a smaller amount along its
 * bottom edge. Otherwise it shows a larger amount centred on its own. Data flows one way from the
 * bets and type parameters and no state is kept. A preview renders the four-red case.
 */
package com.component.xocdiajp.presenter.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.component.xocdiajp.R
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.TableBets

/**
 * Places the view in a box 0.4678 of the available width, aligned top-left; FourRed takes the
 * when's else branch, so it shows the four-red image.
 */
@Preview
@Composable
private fun WinningAnimationViewPreview() {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(0.4678f),
            contentAlignment = Alignment.TopStart
        ) {
            XDJPWidgetWinningAnimationView(
                bets = TableBets(4000L, 300L, 0L, 0L, 0L, 0L, 0L, 0L, 0L),
                type = BeType.FourRed
            )
        }
    }
}

@Composable
fun XDJPWidgetWinningAnimationView(
    modifier: Modifier = Modifier,
    bets: TableBets?,
    type: BeType,
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp),
                painter = painterResource(
                    when {
                        // ZeroRed to ThreeRed map to their own images; every other BeType, FourRed
                        // included, falls through to the four-red image.
                        type == BeType.ZeroRed -> R.drawable.ic_xd_widget_winning_0_red
                        type == BeType.OneRed -> R.drawable.ic_xd_widget_winning_1_red
                        type == BeType.TwoRed -> R.drawable.ic_xd_widget_winning_2_red
                        type == BeType.ThreeRed -> R.drawable.ic_xd_widget_winning_3_red
                        else -> R.drawable.ic_xd_widget_winning_4_red
                    }
                ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // A null bets or null total counts as 0, so the amount only appears for a positive
            // total; a total of 0 leaves only the image.
            if ((bets?.total ?: 0L) > 0L) {
                WinningAmountView(
                    modifier = Modifier,
                    bets = bets
                )
            }
        }
    }
}

/**
 * The only caller here passes bets that are non-null with a positive total, so the null checks
 * below do not fire from it.
 */
@Composable
private fun WinningAmountView(
    modifier: Modifier,
    bets: TableBets?
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Any jackpot share shows the grand or minor banner with the amount below it
        if (bets == null || bets.grandJP != 0L || bets.minorJP != 0L) {
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 30.dp),
                painter = painterResource(
                    id = if (bets == null || bets.grandJP != 0L) {
                        // grandJP is tested first, so a result with both grand and minor shares
                        // shows the grand banner; the minor banner shows only when grandJP is 0.
                        R.drawable.ic_xd_jp_win_jackpot_grand
                    } else {
                        R.drawable.ic_xd_jp_win_jackpot_minor
                    }
                ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // The amount sits on the banner's bottom edge at 16sp; the stroke width turns 2dp into
            // pixels with the current density, e.g. 4px at density 2.
            OutlinedText(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                text = "+${bets?.total?.toCurrencyFormat()}",
                fillBrush = Brush.verticalGradient(
                    listOf(Color(0xFFF6F4B1), Color(0xFFFFC20B), Color(0xFFFFE38E))
                ),
                strokeBrush = Brush.verticalGradient(
                    listOf(Color(0xFF6F3F00), Color(0xFF6F3F00))
                ),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                stroke = Stroke(width = with(LocalDensity.current) { 2.dp.toPx() }),
            )
        } else {
            // Without a jackpot share the amount stands alone, centred and larger at 24sp; bets is
            // smart-cast non-null here because the if condition excluded null.
            OutlinedText(
                modifier = Modifier
                    .align(Alignment.Center),
                text = "+${bets.total.toCurrencyFormat()}",
                fillBrush = Brush.verticalGradient(
                    listOf(Color(0xFFF6F4B1), Color(0xFFFFC20B), Color(0xFFFFE38E))
                ),
                strokeBrush = Brush.verticalGradient(
                    listOf(Color(0xFF6F3F00), Color(0xFF6F3F00))
                ),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                stroke = Stroke(width = with(LocalDensity.current) { 2.dp.toPx() }),
            )
        }
    }
}
