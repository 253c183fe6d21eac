/*
 * Lays out a betting widget in Compose as two side-by-side areas. The left column takes 48.76% of
 * the width: a top bar with a live badge, a viewer-count pill, and sound and full-bet buttons,
 * plus a countdown pushed to the bottom. The rest of the width goes to TXJPWidgetBeView.
 * Everything shown is read from one TXJPWidgetState passed in, and every tap is handed to a
 * callback, so the view keeps no state of its own. A preview renders it with sample state.
 */
package com.component.taixiujp.presenter.widget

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
import com.component.taixiujp.data.model.BeType

/**
 * The callbacks default to no-ops so the view can render without handlers, as the preview does.
 * The chip and bet-type callbacks are passed straight through to TXJPWidgetBeView.
 */
@Composable
fun TXJPWidgetView(
    modifier: Modifier = Modifier,
    state: TXJPWidgetState,
    onSoundToggle: () -> Unit = {},
    onFullBet: () -> Unit = {},
    onBeTypeSelect: (BeType) -> Unit = {},
    onChipSelect: (ChipType) -> Unit = {},
) {
    // The Box has a single child, so TopStart only matters if more overlay content is added.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Children of a Row are measured in order. The second child's fillMaxWidth therefore gets
        // only the width left after this column. For example, a 310 dp wide widget gives about 151
        // dp here and about 159 dp to the bet area.
        Row(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.4876f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Top bar
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription makes accessibility services skip this decorative
                    // icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_livestream_widget_live),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The count is converted to Long and formatted by NumberExt, and the result is
                    // computed again on each recomposition.
                    val viewerString = NumberExt.formatCurrencyK(state.viewerCount.toLong())
                    // The min width of 44 dp keeps the pill from shrinking around short counts.
                    // 0x1AFFFFFF is ARGB white at alpha 0x1A, about 10% opacity.
                    Row(
                        modifier = Modifier
                            .widthIn(min = 44.dp)
                            .background(Color(0x1AFFFFFF), RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_widget_number_viewer),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            viewerString,
                            modifier = Modifier,
                            color = Color.White,
                            fontSize = 9.sp,
                            lineHeight = 9.sp
                        )
                    }
                    // This weighted spacer absorbs the free width, so the sound and full-bet
                    // buttons sit at the right end of the bar.
                    Spacer(modifier = Modifier.weight(1f))
                    // Sound toggle button (left of FullBet)
                    Image(
                        painter = painterResource(
                            id = if (state.isVolumeOn)
                                R.drawable.ic_livestream_widget_sound_on
                            else
                                R.drawable.ic_livestream_widget_sound
                        ),
                        contentDescription = null,
                        modifier = Modifier.clickable { onSoundToggle() }
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // FullBet button
                    Image(
                        painter = painterResource(R.drawable.ic_livestream_widget_fullbet),
                        contentDescription = null,
                        modifier = Modifier.clickable { onFullBet() }
                    )
                }
                // This weighted spacer takes the column's leftover height and pushes the countdown
                // to the bottom, 7 dp above the edge.
                Spacer(modifier = Modifier.weight(1f))
                // The countdown gets both the remaining time and the round state and decides its
                // own display from them.
                WidgetCountdownView(
                    modifier = Modifier.padding(bottom = 7.dp),
                    remaining = state.timeLeft,
                    state = state.roundState,
                )
            }
            // Be buttons area
            TXJPWidgetBeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                selectedChip = state.selectedChip,
                numbers = state.result,
                beDetailList = state.beDetailList,
                onChipSelect = onChipSelect,
                onBeTypeSelect = onBeTypeSelect
            )
        }
    }
}

// Preview of the widget

@Preview
@Composable
private fun TXJPWidgetViewPreview() {
        // aspectRatio 1.549 sets the height from the width, so a 310 dp wide preview is about 200
        // dp tall. Any state fields not given here keep their defaults.
        TXJPWidgetView(
            state = TXJPWidgetState(
                isVolumeOn = true,
                timeLeft = 24,
                roundState = RoundState.ShowResults,
                widgetToast = WidgetToast.InsufficientBalance,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.549f)
        )
}
