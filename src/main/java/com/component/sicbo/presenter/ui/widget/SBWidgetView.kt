/*
 * Draws a compact sic bo widget from one SBWidgetState. On the left is a live badge, a viewer
 * count, volume and full-bet buttons, and a round countdown. On the right is the betting view.
 * While isShowWinning is true, a winning animation fades in over the left panel. The widget keeps
 * no state of its own, so every tap goes out through a callback and the caller must push a new
 * state back.
 */
package com.component.sicbo.presenter.ui.widget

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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.R
import com.component.common.ui.common.widget.WidgetCountdownView
import com.component.common.ui.setting.ChipType
import com.component.common.utils.NumberExt
import com.component.sicbo.data.model.BeType

/**
 * Every callback defaults to a no-op, so callers wire only the taps they handle. Without an
 * updated state nothing changes on screen.
 */
@Composable
fun SBWidgetView(
    modifier: Modifier = Modifier,
    state: SBWidgetState,
    onVolumeClick: () -> Unit = {},
    onFullBetClick: () -> Unit = {},
    onBeTypeClick: (BeType) -> Unit = {},
    onChipClick: (ChipType) -> Unit = {},
) {
    // The Box stacks its children in the order they are declared. The winning overlay comes after
    // the Row, so it draws on top. TopStart pins it to the left edge, where the left panel sits.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Main content: left panel + bet layout
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left panel width 48.76%
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This top bar puts the badges on the left and the action icons on the right. The
                // weighted spacer further down sits between the two groups.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // icon live
                    Image(
                        painter = painterResource(R.drawable.ic_livestream_widget_live),
                        contentDescription = null
                    )
                    Spacer(Modifier.width(2.dp))
                    // viewer count
                    Row(
                        modifier = Modifier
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
                        Spacer(Modifier.width(4.dp))
                        // The viewer count is widened to Long before formatting. The row above has
                        // a 44dp minimum width, so the pill keeps its size when the number is
                        // short.
                        Text(
                            text = NumberExt.formatCurrencyK(state.viewerCount.toLong()),
                            color = Color.White,
                            fontSize = 9.sp,
                            lineHeight = 9.sp
                        )
                    }
                    // This spacer takes all the leftover width in the top bar. That pushes the
                    // volume and full-bet icons to the far end.
                    Spacer(Modifier.weight(1f))
                    // The icon only reflects isVolumeOn. A tap calls onVolumeClick but does not
                    // flip the icon, so it stays the same until the caller updates the state.
                    Image(
                        painter = painterResource(
                            if (state.isVolumeOn) R.drawable.ic_livestream_widget_sound_on
                            else R.drawable.ic_livestream_widget_sound
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable { onVolumeClick() }
                    )
                    Spacer(Modifier.width(4.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_livestream_widget_fullbet),
                        contentDescription = null,
                        modifier = Modifier.clickable { onFullBetClick() }
                    )
                }
                // This spacer fills the leftover height in the left column. That pushes the
                // countdown to the bottom, 7dp above the edge.
                Spacer(Modifier.weight(1f))

                // countdown
                WidgetCountdownView(
                    modifier = Modifier.padding(bottom = 7.dp),
                    remaining = state.timeLeft,
                    state = state.roundState
                )
            }

            // The Row measures children in order, so fillMaxWidth here gets only the width the
            // left panel left over, about 51.24%. The countdown and this view get the same
            // roundState, which keeps them in the same round phase. The results list goes both
            // here and to the winning overlay.
            SBWidgetBeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                selectedChip = state.selectedChip,
                resultList = state.resultList,
                multiplier = state.multiplier,
                beDetailList = state.beDetailList,
                state = state.roundState,
                numbers = state.results,
                onBeTypeClick = onBeTypeClick,
                onChipSelect = onChipClick
            )
        }

        // Winning amount overlay in left panel
        AnimatedVisibility(
            visible = state.isShowWinning,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The overlay reuses the 0.4876 width fraction. The Box and the Row both fill the same
            // size, so this covers exactly the left panel. If one fraction changes, the other must
            // change with it.
            SBWidgetWinningAnimationView(
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                amount = state.winningAmount,
                results = state.results,
            )
        }
    }
}
