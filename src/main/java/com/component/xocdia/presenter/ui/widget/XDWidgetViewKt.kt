/*
 * Draws a game widget from one XDWidgetState and sends every tap out through callbacks, so it
 * holds no state of its own. A left column stacks a header row (live badge, viewer count, sound
 * and full-bet icons) above a countdown. The remaining width goes to XDWidgetBeView, which gets
 * the chip, result, multiplier and bet details and reports bet-type and chip picks. A winning
 * overlay fades in over the left column whenever the state asks for it.
 */
package com.component.xocdia.presenter.ui.widget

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
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetCountdownView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.common.utils.NumberExt
import com.component.xocdia.data.model.BeType

/**
 * Every callback defaults to a no-op, so a caller such as the preview can pass only the state.
 */
@Composable
fun XDWidgetView(
    modifier: Modifier = Modifier,
    state: XDWidgetState,
    onSoundClick: () -> Unit = {},
    onFullBetClick: () -> Unit = {},
    onBeTypeSelect: (type: BeType) -> Unit = {},
    onChipSelect: (type: ChipType) -> Unit = {}
) {
    // The Box lets the overlay sit on top of the Row, because AnimatedVisibility is the later
    // child and is drawn last. TopStart lines the overlay up with the left column.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // The overlay below uses the same width fraction, so it covers exactly this column and
            // leaves the bet area visible.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight()
            ) {
                // The horizontal padding keeps the header icons off the column edges.
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_livestream_widget_live),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // This is the viewer-count pill. The minimum width keeps it from shrinking
                    // around short counts, and the translucent white background sets it apart from
                    // the rest of the header.
                    Row(
                        Modifier
                            .widthIn(min = 44.dp)
                            .background(Color(0x1AFFFFFF), RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_widget_number_viewer),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // The count is widened to Long before formatting, and the equal font size
                        // and line height keep the pill one text line tall.
                        Text(
                            text = NumberExt.formatCurrencyK(state.viewerCount.toLong()),
                            color = Color.White,
                            fontSize = 9.sp,
                            lineHeight = 9.sp
                        )
                    }

                    // The weighted spacer takes up all the free width, which pushes the sound and
                    // full-bet icons to the right edge of the column.
                    Spacer(modifier = Modifier.weight(1f))
                    // The icon only reflects state.isVolumeOn. Tapping it only calls onSoundClick,
                    // so the icon changes only after the caller passes in a new state.
                    Image(
                        painter = painterResource(
                            if (state.isVolumeOn) R.drawable.ic_livestream_widget_sound_on
                            else R.drawable.ic_livestream_widget_sound
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onSoundClick)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_livestream_widget_fullbet),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onFullBetClick)
                    )
                }
                // This weighted spacer pushes the countdown to the bottom of the column, whatever
                // the widget's height.
                Spacer(modifier = Modifier.weight(1f))
                WidgetCountdownView(
                    Modifier.padding(bottom = 7.dp),
                    state.timeLeft,
                    state.roundState
                )
            }
            // The Row measures its children in order, so fillMaxWidth here fills only the width
            // the left column leaves over.
            XDWidgetBeView(
                Modifier.fillMaxWidth().fillMaxHeight(),
                state.selectedChip,
                state.result,
                state.multiplier,
                state.beDetailList,
                onBeTypeSelect,
                onChipSelect
            )
        }
        // state.isShowWinning alone controls whether the overlay shows, and the overlay fades both
        // in and out.
        AnimatedVisibility(
            visible = state.isShowWinning,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // If result is null, the content lambda returns before drawing anything, so
            // isShowWinning with no result shows an empty overlay.
            XDWidgetWinningAnimationView(
                Modifier.fillMaxWidth(0.4876f).fillMaxHeight(),
                state.winningAmount,
                state.result ?: return@AnimatedVisibility
            )
        }
    }
}

/**
 * This preview shows the winning overlay during ShowResults at a fixed width-to-height ratio, so
 * the overlay and the countdown can be checked together.
 */
@Preview
@Composable
private fun XDWidgetViewPreview() {
    XDWidgetView(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.549f),
        state = XDWidgetState(
            result = BeType.OneRed,
            winningAmount = 24,
            isShowWinning = true,
            roundState = RoundState.ShowResults,
            widgetToast = WidgetToast.InsufficientBalance
        )
    )
}
