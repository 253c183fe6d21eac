/*
 * Shows the outcome of a baccarat round in the widget. The round's game result picks a banner
 * image, and a gold outlined "+amount" line appears under it. When there is no round, or its
 * result is not player, banker or tie, nothing is drawn at all. The winning line shows only for a
 * positive amount, and only together with a banner. A preview renders a banker win inside a narrow
 * box.
 */
package com.component.baccarat.presenter.widget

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import util.dpToPx
import com.component.baccarat.R
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.ui.common.OutlinedText
import com.component.common.utils.NumberExt.toCurrencyFormat

/**
 * Fills its parent and centres a full-width column that stacks the banner above the optional
 * amount.
 */
@Composable
fun BCRWidgetWinningAnimationView(
    modifier: Modifier = Modifier,
    amount: Long,
    round: BaccaratRound?,
) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {

        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally ) {
            // A null round and any GameResult outside the three handled ones both give null here.
            val resultImage = when(round?.gameResult){
                    GameResult.PLAYER -> R.drawable.img_bcr_widget_result_player_win
                    GameResult.BANKER -> R.drawable.img_bcr_widget_result_banker_win
                    GameResult.TIE -> R.drawable.img_bcr_widget_result_draw
                    else -> null
            }
            // Both the banner and the amount sit inside this let, so a positive amount is still
            // hidden when no banner resolves.
            resultImage?.let {
                // FillHeight scales the drawable to the fixed 30dp height, and its width follows
                // the image's aspect ratio inside the full-width slot.
                Image(painter = painterResource(resultImage),
                    contentDescription = null, modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp), contentScale = ContentScale.FillHeight)

                // An amount of zero or less leaves the banner on its own with no "+0" line.
                if(amount>0){
                    WinningAmountView(modifier = Modifier, amount = amount)
                }
            }
        }
    }
}

/**
 * Draws the amount with a leading plus sign, formatted by toCurrencyFormat and centred in its own
 * box.
 */
@Composable
private fun WinningAmountView(modifier: Modifier, amount: Long){
    Box(modifier, contentAlignment = Alignment.Center) {
        // The fill runs a three-stop gold gradient from top to bottom. The stroke uses one brown
        // colour at both stops, and its 2dp width is converted to pixels because Stroke takes a
        // pixel width.
        OutlinedText(
            text = "+${amount.toCurrencyFormat()}",
            modifier = Modifier.align(Alignment.Center),
            fillBrush = Brush.verticalGradient(listOf(Color(0XFFF6F4B1), Color(0XFFFFC20B), Color(0XFFFFE38E))),
            strokeBrush = Brush.verticalGradient(listOf(Color(0XFF6F3F00), Color(0XFF6F3F00))),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            stroke = Stroke(dpToPx(2.dp))
        )
    }
}

@Preview
@Composable
private fun WinningAnimationViewPreview() {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 0.4678 fraction of the row's width gives the preview a narrow, widget-like slot.
        Box(modifier = Modifier.fillMaxWidth(0.4678f), contentAlignment = Alignment.TopStart){
            // A banker result with 1200000 exercises both branches, so the banner and the
            // "+amount" line both appear.
            BCRWidgetWinningAnimationView(amount = 1200000L, round = BaccaratRound(gameResult = GameResult.BANKER,
                pairsResult = PairsResult.NO, playerCards = listOf(
                    Card(Suit.CLUBS, Rank.SIX),
                    Card(Suit.CLUBS, Rank.EIGHT),
                    Card(Suit.CLUBS, Rank.FIVE)
                ),
                bankerCards =  listOf(
                    Card(Suit.CLUBS, Rank.QUEEN),
                    Card(Suit.CLUBS, Rank.SIX),
                    Card(Suit.CLUBS, Rank.EIGHT)
                )))
        }
    }

}
