/*
 * Draws a small baccarat live-stream widget from one BCRWidgetState and passes every tap back to
 * the caller through callback lambdas, keeping no state of its own. A Row splits the space in two.
 * The left column holds a header with the live badge, viewer count, sound toggle and full-bet
 * button, and has the round countdown at its bottom. The rest of the width goes to BCRWidgetBeView
 * for choosing bet types and chips. A fading winning overlay is stacked over the left column while
 * state.isShowWinning is true, and a preview renders a sample state.
 */
package com.component.baccarat.presenter.widget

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

import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.common.R
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetCountdownView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.common.utils.NumberExt

/**
 * Everything shown comes from state, and clicks only call the lambdas, which do nothing by
 * default. For example, the sound icon changes only after the caller supplies a new state with
 * isVolumeOn flipped.
 */
@Composable
fun BCRWidgetView(
    modifier: Modifier = Modifier,
    state: BCRWidgetState,
    onSoundClick: () -> Unit = {},
    onFullBetClick: () -> Unit = {},
    onBeTypeSelected: (BeType) -> Unit = {},
    onChipSelected: (ChipType) -> Unit = {}
) {
    // TopStart alignment puts the overlay at the same origin as the Row, so it lines up with the
    // left column. AnimatedVisibility is declared after the Row, so it draws on top of it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The column takes 0.4876 of the Row's width. On a 320dp-wide widget that is about
            // 156dp, which leaves about 164dp for the bet view.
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
                        painter = painterResource(R.drawable.ic_livestream_widget_live),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Row(
                        modifier = Modifier
                            .widthIn(min = 44.dp)
                            .background(
                                color = Color(0x1AFFFFFF),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_widget_number_viewer),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // viewerCount is widened to Long for NumberExt.formatCurrencyK, and the
                        // formatted text is shown as is.
                        Text(
                            text = NumberExt.formatCurrencyK(state.viewerCount.toLong()),
                            modifier = Modifier,
                            color = Color.White,
                            fontSize = 9.sp,
                            lineHeight = 9.sp
                        )
                    }

                    // The weighted spacer takes up the header's free width, which pushes the sound
                    // and full-bet icons to the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    // The icon only reflects state.isVolumeOn. Toggling the sound is left to the
                    // onSoundClick handler.
                    Image(
                        painter = painterResource(
                            id = if(state.isVolumeOn) R.drawable.ic_livestream_widget_sound_on else R.drawable.ic_livestream_widget_sound
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable { onSoundClick() }
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_livestream_widget_fullbet),
                        contentDescription = null,
                        modifier = Modifier.clickable { onFullBetClick() }
                    )
                }
                // This weighted spacer fills the column's spare height, so the countdown sits at
                // the bottom above its 7dp padding.
                Spacer(modifier = Modifier.weight(1f))
                // The total is fixed at 30 while remaining comes from state.timeLeft. The preview
                // passes 24 of 30 with roundState ShowResults.
                WidgetCountdownView(
                    modifier = Modifier.padding(bottom = 7.dp),
                    remaining = state.timeLeft,
                    state = state.roundState,
                    total = 30,
                )
            }
            // A Row measures unweighted children in order, so fillMaxWidth here gets only the
            // width left after the 0.4876 column, not the full parent width.
            BCRWidgetBeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                selectedChip = state.selectedChip,
                round = state.result,
                beDetailList = state.beDetailList,
                onBeTypeSelected = onBeTypeSelected,
                onChipSelected = onChipSelected
            )
        }

        // The overlay fades in and out as isShowWinning changes. Its 0.4876 width fraction matches
        // the column's, but it is measured against the Box, so it covers the same area only
        // because the Row also fills the Box.
        AnimatedVisibility(
            visible = state.isShowWinning,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // It uses the same state.result that is passed to the bet view, along with
            // winningAmount.
            BCRWidgetWinningAnimationView(
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                amount = state.winningAmount,
                round = state.result
            )
        }
    }
}


/**
 * The preview sets only some fields, so BCRWidgetState supplies defaults for the rest, such as
 * viewerCount. Its callbacks are left as no-ops, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun RHWidgetViewPreview() {
    // aspectRatio 1.549 sets the height from the width. For example, 310dp wide gives about 200dp
    // tall.
    BCRWidgetView(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.549f),
        state = BCRWidgetState(
            isVolumeOn = true,
            timeLeft = 24,
            roundState = RoundState.ShowResults,
            result = BaccaratRound(
                GameResult.BANKER,
                PairsResult.NO,
                emptyList(),
                emptyList()
            ),
            widgetToast = WidgetToast.InsufficientBalance
        ),
    )
}
