/*
 * Draws a compact game widget entirely from one XDJPWidgetState and forwards every tap to
 * caller-supplied callbacks, holding no state of its own. A left column shows a header row (live
 * badge, viewer count, sound and full-bet buttons), the grand and minor jackpot amounts and a
 * countdown. The bet panel fills the rest of the row. Two overlays are stacked above: a slot
 * machine while a jackpot result is selected, and a fading win animation while a win is flagged. A
 * preview renders the widget with sample state.
 */
package com.component.xocdiajp.presenter.ui.widget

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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetCountdownView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.common.utils.NumberExt
import com.component.xocdiajp.R
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.JackpotAmounts

/**
 * Stateless: every visible value comes from state, so callers must push a new state to see a
 * change. The callbacks default to no-ops so previews and callers may omit them.
 */
@Composable
fun XDJPWidgetView(
    modifier: Modifier = Modifier,
    state: XDJPWidgetState,
    firstAction: () -> Unit = {},
    secondAction: () -> Unit = {},
    onBeTypeSelected: (BeType) -> Unit = {},
    onChipSelected: (ChipType) -> Unit = {}
) {
    // The Box stacks its children, so the two AnimatedVisibility overlays declared after the Row
    // are drawn on top of it.
    Box(modifier = modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxSize()) {
            // The left column takes 0.4876 of the width. The win animation uses the same fraction
            // so that it covers exactly this column.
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
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = com.component.common.R.drawable.ic_livestream_widget_live),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The minimum width of 44dp keeps the viewer pill from shrinking around short
                    // counts. The background is white at alpha 0x1A, so it stays translucent over
                    // whatever lies behind.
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
                            painter = painterResource(id = com.component.common.R.drawable.ic_widget_number_viewer),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            modifier = Modifier,
                            text = NumberExt.formatCurrencyK(state.viewerCount.toLong()),
                            color = Color.White,
                            fontSize = 9.sp,
                            lineHeight = 9.sp,
                        )
                    }
                    // This weighted spacer takes the leftover width, pushing the sound and
                    // full-bet icons to the right edge of the header.
                    Spacer(modifier = Modifier.weight(1f))
                    // Only the icon follows isVolumeOn. Tapping calls firstAction, and the caller
                    // must update isVolumeOn in state for the icon to change.
                    val resMute: Int =
                        if (state.isVolumeOn) com.component.common.R.drawable.ic_livestream_widget_sound_on else com.component.common.R.drawable.ic_livestream_widget_sound
                    val resFulLBet: Int = com.component.common.R.drawable.ic_livestream_widget_fullbet
                    Image(
                        painter = painterResource(id = resMute),
                        contentDescription = null,
                        modifier = Modifier.clickable { firstAction() }
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(id = resFulLBet),
                        contentDescription = null,
                        modifier = Modifier.clickable { secondAction() }
                    )
                }
                // This weighted spacer pushes the jackpot amounts and the countdown to the bottom
                // of the column, whatever the column's height.
                Spacer(modifier = Modifier.weight(1f))
                JackpotAmountView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    amounts = state.jackpotAmounts
                )
                WidgetCountdownView(
                    Modifier.padding(bottom = 7.dp),
                    state.timeLeft,
                    state.roundState
                )
            }
            // Because the Row measures the left column first, fillMaxWidth here fills only the
            // width that remains. For example, with a 300dp row, about 146dp goes to the column
            // and about 154dp to the bet panel.
            XDJPWidgetBeView(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                state.selectedChip,
                state.result,
                state.multiplier,
                state.beDetailList,
                onBeTypeSelected,
                onChipSelected
            )
        }
        // The slot machine appears while a jackpot result is selected. It is pinned to the
        // top-start corner, 24dp down, so the header row stays visible.
        AnimatedVisibility(
            visible = state.selectedJackpotResult != null,
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.TopStart)
        ) {
            // These values are read when the overlay's content is composed, so they follow state
            // changes while the overlay is shown.
            val isWaitingForNewRound = state.isWaitingForNewRound
            // Only the first three jackpot entries are shown on the slot machine
            val jackpotNumbers = state.jackpot
                .filterIndexed { index, _ -> index < 3 }
                .map { BeType.getWidgetJackpotNumbers(it) }
            // During the exit animation, selectedJackpotResult may already be null. In that case
            // the let draws nothing, so the slot machine disappears rather than fading with the
            // old result.
            state.selectedJackpotResult?.let { selectedJackpotResult ->
                XDJPWidgetSlotMachine(isWaitingForNewRound, jackpotNumbers, selectedJackpotResult, false)
            }
        }
        // The win overlay uses explicit fade transitions, unlike the slot machine, which uses
        // AnimatedVisibility's default transitions.
        AnimatedVisibility(
            visible = state.isShowWinning,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // If result is null, the early return leaves the overlay empty even while
            // isShowWinning is true. A win is therefore only drawn when both fields are set.
            XDJPWidgetWinningAnimationView(
                Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                state.winningAmount,
                state.result ?: return@AnimatedVisibility
            )
        }
    }
}

/**
 * Splits the width into two equal columns, grand jackpot and minor jackpot, each made of a label
 * image above an amount.
 */
@Composable
private fun JackpotAmountView(modifier: Modifier, amounts: JackpotAmounts?) {
    Row(modifier = modifier) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_xdjp_grand_jackpot),
                contentDescription = null,
                modifier = Modifier.size(57.dp, 11.dp)
            )
            Spacer(modifier = Modifier.height(1.dp))
            // When amounts is null the text is blank but still occupies its line height, so the
            // label images keep their positions until the amounts arrive.
            Text(
                text = amounts?.let { NumberExt.formatCurrency(it.grandJP) } ?: "",
                color = Color(0xFFF4BA40),
                fontSize = 10.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 10.sp
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_xdjp_minor_jackpot),
                contentDescription = null,
                modifier = Modifier.size(49.dp, 11.dp)
            )
            Spacer(modifier = Modifier.height(1.dp))
            Text(
                text = amounts?.let { NumberExt.formatCurrency(it.minorJP) } ?: "",
                color = Color(0xFFF4BA40),
                fontSize = 10.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 10.sp
            )
        }
    }
}

/**
 * The aspect ratio of 1.549 sets height from width: a 310dp-wide preview is about 200dp tall. The
 * sample state sets a result but no winning flag and no selected jackpot result, so neither
 * overlay is shown.
 */
@Preview
@Composable
private fun XDJPWidgetViewPreview() {
    XDJPWidgetView(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio = 1.549f),
        state = XDJPWidgetState(
            isVolumeOn = true,
            timeLeft = 24,
            widgetToast = WidgetToast.InsufficientBalance,
            roundState = RoundState.ShowResults,
            result = BeType.OneRed
        )
    )
}
