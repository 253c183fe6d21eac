/*
 * Draws a compact game widget from one BCWidgetState snapshot. A Row splits it into a left column
 * about 49% wide, holding the live badge, viewer count, sound and full-bet icons and a countdown,
 * and gives the rest of the width to BCWidgetBeView for picking bet types and chips. Taps are not
 * handled here; they are passed up through the four callbacks, so the caller must update the state
 * and recompose. A winning overlay fades in over the left column while isShowWinning is true.
 */
package com.component.baucua.presenter.ui.widget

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

import com.component.baucua.data.model.BeType
import com.component.common.R
import com.component.common.data.model.RoundState
import com.component.common.ui.common.widget.WidgetCountdownView
import com.component.common.ui.common.widget.WidgetToast
import com.component.common.ui.setting.ChipType
import com.component.common.utils.NumberExt

/**
 * Stateless: every shown value comes from state, and the callbacks default to no-ops so callers
 * such as the preview can leave them out.
 */
@Composable
fun BCWidgetView(
    modifier: Modifier = Modifier,
    state: BCWidgetState,
    onSoundClick: () -> Unit = {},
    onFullBetClick: () -> Unit = {},
    onBeClick: (BeType) -> Unit = {},
    onChipClick: (ChipType) -> Unit = {}
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 0.4876f width fraction is repeated on the winning overlay so the overlay covers
            // exactly this column; change both together.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_livestream_widget_live),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(2.dp))

                    // Viewer-count pill with a minimum width of 44dp, so the badge keeps a steady
                    // size for short counts, on a translucent white background.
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
                            painter = painterResource(R.drawable.ic_widget_number_viewer),
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.width(4.dp))
                        // The count is widened to Long because NumberExt.formatCurrencyK takes a
                        // Long.
                        Text(
                            text = NumberExt.formatCurrencyK(state.viewerCount.toLong()),
                            color = Color.White,
                            fontSize = 9.sp,
                            lineHeight = 9.sp,
                        )
                    }

                    // The weighted spacer takes all free width in the header row, pushing the
                    // sound and full-bet icons to the column's right edge.
                    Spacer(modifier = Modifier.weight(1f))

                    // The icon is picked from isVolumeOn, but the click only calls onSoundClick
                    // and does not change the flag, so the icon switches only when the caller
                    // passes a new state.
                    Image(
                        painter = painterResource(
                            if (state.isVolumeOn) R.drawable.ic_livestream_widget_sound_on else R.drawable.ic_livestream_widget_sound
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable { onSoundClick.invoke() })

                    Spacer(modifier = Modifier.width(4.dp))

                    Image(
                        painter = painterResource(R.drawable.ic_livestream_widget_fullbet),
                        contentDescription = null,
                        modifier = Modifier.clickable { onFullBetClick.invoke() })
                }
                // This weighted spacer fills the column's free height, so the countdown sits at
                // the bottom, 7dp above the edge.
                Spacer(modifier = Modifier.weight(1f))
                WidgetCountdownView(
                    modifier = Modifier.padding(bottom = 7.dp),
                    remaining = state.timeLeft,
                    state = state.roundState
                )
            }

            // fillMaxWidth here takes only the width the Row still has after the first column,
            // about the remaining 51%.
            BCWidgetBeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                selectedChip = state.selectedChip,
                resultList = state.resultList,
                multiplier = state.multiplier,
                beDetailList = state.beDetailList,
                onBeTypeSelected = onBeClick,
                onChipSelected = onChipClick,
            )
        }

        // As the second child of the Box, the overlay is drawn after the Row and so appears on top
        // of it. The Box's TopStart alignment keeps it over the left column.
        AnimatedVisibility(
            visible = state.isShowWinning,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Gets the same resultList as the bet view, so both show the same round's results.
            BCWidgetWinningAnimationView(
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                amount = state.winningAmount,
                results = state.resultList
            )
        }
    }
}

@Composable
@Preview
private fun BCWidgetViewPreview() {
    // The 1.549 aspect ratio makes the preview wide, and the sample state shows the sound on, 24
    // on the countdown and a three-result round.
    BCWidgetView(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.549f),
        state = BCWidgetState(isVolumeOn = true, timeLeft = 24, roundState = RoundState.ShowResults, widgetToast = WidgetToast.InsufficientBalance, resultList = listOf(BeType.Crab, BeType.Crab, BeType.Shrimp))
    )
}
