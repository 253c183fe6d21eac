/*
 * Renders a compact Compose widget for a rongho round: a left column with live, viewer-count,
 * sound and full-bet controls above a countdown, and a right area handed to RHWidgetBeView for
 * bet-type and chip selection. RHWidgetView keeps no state of its own and reads everything from
 * one RHWidgetState. Taps leave only through the callback lambdas, so the caller must update that
 * state before anything on screen changes. While isShowWinning is true, a winning overlay fades in
 * over the left column. A preview builds a sample state around a tie round.
 */
package com.component.rongho.presenter.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.common.R
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.RoundState
import com.component.common.data.model.Suit
import com.component.common.ui.common.widget.WidgetCountdownView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.common.utils.NumberExt
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound

/**
 * Every callback defaults to a no-op, so a caller such as the preview can omit any of them and
 * taps on that control then do nothing.
 */
@Composable
fun RHWidgetView(
    modifier: Modifier = Modifier,
    state: RHWidgetState,
    onSoundClick: () -> Unit = {},
    onFullBetClick: () -> Unit = {},
    onBeTypeSelect: (BeType) -> Unit = { _ -> },
    onChipTypeSelect: (ChipType) -> Unit = { _ -> },
) {
    // Box draws later children above earlier ones, so the AnimatedVisibility overlay declared
    // after the Row sits on top of the controls.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The column takes 48.76% of the width; the winning overlay uses the same fraction so
            // that it covers exactly this column, and the two values must be changed together.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_livestream_widget_live),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Row(
                        modifier = Modifier
                            .widthIn(min = 44.dp)
                            .background(color = Color(0x1AFFFFFF), shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_widget_number_viewer),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // viewerCount is widened to Long before NumberExt.formatCurrencyK shortens
                        // it for the 9sp label.
                        Text(
                            text = NumberExt.formatCurrencyK(state.viewerCount.toLong()),
                            color = Color.White,
                            fontSize = 9.sp,
                            lineHeight = 9.sp
                        )
                    }

                    // This weighted spacer absorbs the free width of the top row, pushing the
                    // sound and full-bet icons to its right end.
                    Spacer(modifier = Modifier.weight(1f))

                    // The icon only reflects state.isVolumeOn; the click just calls onSoundClick,
                    // so the icon flips only after the caller toggles the flag in the state.
                    Image(
                        painter = painterResource(
                            id = if (state.isVolumeOn) R.drawable.ic_livestream_widget_sound_on
                            else R.drawable.ic_livestream_widget_sound
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable { onSoundClick.invoke() }
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = R.drawable.ic_livestream_widget_fullbet),
                        contentDescription = null,
                        modifier = Modifier.clickable { onFullBetClick.invoke() }
                    )
                }

                // This weighted spacer fills the column's free height, so the countdown sits at
                // the bottom, 7dp above the edge, whatever the widget's height.
                Spacer(modifier = Modifier.weight(1f))
                WidgetCountdownView(
                    modifier = Modifier.padding(bottom = 7.dp),
                    remaining = state.timeLeft,
                    state = state.roundState,
                )
            }
            // Row measures unweighted children in order, so fillMaxWidth here takes only the width
            // the left column left over, about 51% of the widget.
            RHWidgetBeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                selectedChip = state.selectedChip,
                round = state.result,
                beDetailList = state.beDetailList,
                onBeTypeSelect = onBeTypeSelect,
                onChipTypeSelect = onChipTypeSelect
            )
        }

        // Only visibility is animated; the overlay's content follows state.winningAmount and
        // state.result directly, and it stays composed until the fade-out finishes.
        AnimatedVisibility(
            visible = state.isShowWinning,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The overlay receives the same round as the bet view, so both show the result of one
            // round.
            RHWidgetWinningAnimationView(
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                amount = state.winningAmount,
                round = state.result
            )
        }
    }

}

@Preview
@Composable
private fun RHWidgetViewPreview() {
    val round = RHRound(
        GameResult.TIE,
        Card(Suit.HEARTS, Rank.KING),
        Card(Suit.CLUBS, Rank.QUEEN),
    )

    // The 1.549 aspect ratio gives the preview a widget-shaped frame, and every RHWidgetState
    // field not named here keeps its default.
    RHWidgetView(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.549f),
        state = RHWidgetState(
            viewerCount = 24,
            isVolumeOn = true,
            result = round,
            widgetToast = WidgetToast.InsufficientBalance,
            roundState = RoundState.ShowResults,
        ),
    )
}
