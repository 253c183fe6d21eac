/*
 * Shows a win banner for a finished round: the round's game result picks one of four background
 * images, and a positive amount is drawn below it as a gold, outlined "+" figure. The public
 * composable decides what appears, and the private amount view only styles the text.
 */
package com.component.rongho.presenter.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.ui.common.OutlinedText
import com.component.common.utils.NumberExt
import com.component.rongho.R
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound

/**
 * The outer box fills whatever space the caller gives and centres the column. When the result is
 * null or unmatched, the early return leaves this box empty.
 */
@Composable
fun RHWidgetWinningAnimationView(
    modifier: Modifier = Modifier,
    amount: Long,
    round: RHRound?,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Nothing is shown, not even the amount, without a known result
            val background = when (round?.gameResult) {
                // Only gameResult is read from the round; its cards play no part in what is drawn.
                GameResult.DRAGON -> R.drawable.ic_rh_widget_winning_dragon
                GameResult.TIGER -> R.drawable.ic_rh_widget_winning_tiger
                GameResult.TIE -> R.drawable.ic_rh_widget_winning_tie
                GameResult.SUITED_TIE -> R.drawable.ic_rh_widget_winning_suited_tie
                else -> return@Column
            }

            // The image is 30dp tall across the full width, and FillHeight scales it to that
            // height while keeping its aspect ratio.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp),
                painter = painterResource(background),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )

            // An amount of zero or below hides the figure, so a tie that returns nothing shows
            // only the banner.
            if (amount > 0) {
                WinningAmountView(modifier = Modifier, amount = amount)
            }
        }
    }
}

/**
 * Formats the amount with NumberExt's currency formatting and adds a leading "+". It is drawn with
 * a light-to-deep-gold vertical gradient fill and a flat dark-brown outline.
 */
@Composable
private fun WinningAmountView(
    modifier: Modifier,
    amount: Long,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        OutlinedText(
            "+${with(NumberExt) { amount.toCurrencyFormat() }}",
            Modifier.align(Alignment.Center),
            Brush.verticalGradient(
                listOf(
                    Color(0xFFF6F4B1), Color(0xFFFFC20B), Color(0xFFFFE38E)
                )
            ),
            Brush.verticalGradient(
                listOf(
                    Color(0xFF6F3F00), Color(0xFF6F3F00)
                )
            ),
            20.sp,
            fontWeight = FontWeight.Bold,
            stroke = Stroke(width = with(LocalDensity.current) { 2.dp.toPx() }),
        )
    }
}

/**
 * The widget is previewed in a slot about 47% of the screen wide, pinned top-left, with a TIE
 * round and an amount of 1200000.
 */
@Preview
@Composable
private fun WinningAnimationViewPreview() {
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4678f),
            contentAlignment = Alignment.TopStart
        ) {
            RHWidgetWinningAnimationView(
                amount = 1200000, round = RHRound(
                    gameResult = GameResult.TIE,
                    playerCard = Card(Suit.CLUBS, Rank.QUEEN),
                    bankerCard = Card(Suit.DIAMONDS, Rank.EIGHT)
                )
            )
        }
    }
}
