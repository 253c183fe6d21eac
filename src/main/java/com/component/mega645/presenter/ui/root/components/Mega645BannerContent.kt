/*
 * Builds the Mega645 home banner: a background image with a jackpot header on top, and a bottom
 * row that pairs a tappable drawing-result label with the winning-number balls. The ball row
 * reports its measured width through onGloballyPositioned to updateProgress, which writes a scale
 * ratio into progress. The balls read that state, so after layout they are drawn again at the
 * adjusted size. When there is no current game, a fixed jackpot amount and six empty balls are
 * shown instead.
 */
package com.component.mega645.presenter.ui.root.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.GameAssetImage
import com.component.mega645.presenter.ui.common.TicketNumberDrawing
import com.component.mega645.presenter.ui.root.TabScreenAction
import com.component.mega645.presenter.ui.root.TabScreenState
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import app.drawing.coloredShadow

@Composable
fun Mega645BannerContent(
    modifier: Modifier = Modifier, state: TabScreenState, openHistory: () -> Unit
) {
    // Reference size for the ratio: a scale of 1 means each ball can take this full 28dp width.
    val numberSize = 28.dp
    val density = LocalDensity.current
    // Starts at 1, so the first frame draws full-size balls before any width has been measured. It
    // is remembered without keys, so the last ratio survives recomposition.
    val progress = remember { mutableFloatStateOf(1f) }
    // Shrinks the six number balls when they do not fit the row's width
    val updateProgress = remember(density) {
        { lc: LayoutCoordinates ->
            val availableWidth = with(density) { lc.size.width.toDp() }
            // Six 8dp gaps: five between the six balls and one after the leading spacer.
            val totalGaps = 8.dp * 6
            val widthWithoutGaps = availableWidth - totalGaps
            val calculatedSize = widthWithoutGaps / 6
            // Ratio is capped at 1, so the balls only shrink and never grow. Example: 160dp
            // available, minus 48dp of gaps, is 112dp; 112 / 6 ≈ 18.7dp, giving a ratio of about
            // 0.67.
            val newValue = if (calculatedSize > numberSize) 1f else (calculatedSize / numberSize)
            // Writing the state invalidates the composables that read progress.floatValue, which
            // are the ball calls below, so they pick up the new scale.
            progress.floatValue = newValue
        }
    }
    Box(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .coloredShadow(Color.Black, 12.dp, 5.dp, 5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The height is kept between 148dp and 200dp. FillBounds stretches the image to that box
        // without keeping its aspect ratio.
        GameAssetImage(
            assetName = "ic_mega_home_banner", modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 148.dp)
                .heightIn(max = 200.dp),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
        // matchParentSize sizes this overlay to the Box, whose size comes from the background
        // image. The overlay therefore sits over the image and does not make the banner taller.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 12.dp)
                .matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GameAssetImage(
                    assetName = "ic_jackpot_mega645",
                    modifier = Modifier
                        .width(162.dp)
                        .height(57.dp),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                )
                // The fixed amount is used only when currentGame is null. The negative offset
                // shifts the amount 12dp up into the jackpot image without changing the space
                // reserved in layout.
                Mega645Jackpot(
                    amount = state.currentGame?.jackpot ?: 12_000_000_000.0,
                    modifier = Modifier
                        .offset(y = (-12).dp)
                        .defaultMinSize(minWidth = 162.dp),
                    loading = state.isLoading,
                )
            }
            // The weighted spacer takes the leftover height and pushes the result row to the
            // bottom of the banner.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The label takes its natural width first. The weighted Box beside it gets the
                // rest, so the ball row's measured width is whatever the label leaves.
                DrawingResultContent(
                    state = state,
                    openHistory = openHistory,
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = 50.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // onGloballyPositioned comes after the 4dp start padding in the chain, so the
                    // size it reports is the width inside that padding. That width is the one
                    // updateProgress divides among the balls.
                    Row(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .fillMaxWidth()
                            .onGloballyPositioned(updateProgress),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The weighted spacer pushes the balls to the right edge. Together with
                        // spacedBy it adds the sixth 8dp gap that totalGaps counts.
                        Spacer(modifier = Modifier.weight(1f))
                        val winningNumber = state.currentGame?.winningNumber ?: emptyList()
                        // One ball is drawn per entry in the list, in list order. Each value is
                        // converted with toInt before it is passed on.
                        if (winningNumber.isNotEmpty()) winningNumber.forEach {
                            TicketNumberDrawing(
                                number = it.toInt(),
                                scale = progress.floatValue,
                                loading = state.isLoading
                            )
                        } else {
                            // When there are no numbers, six balls with a null number keep the
                            // row's layout the same as a full result.
                            for (i in 1..6) {
                                TicketNumberDrawing(
                                    number = null,
                                    scale = progress.floatValue,
                                    loading = state.isLoading
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun DrawingResultContent(
    modifier: Modifier = Modifier, state: TabScreenState, openHistory: () -> Unit
) {
    // The interaction source is remembered and indication is null, so a tap on the label runs
    // openHistory without a ripple or pressed highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier.clickable(
            interactionSource = interactionSource, indication = null, onClick = { openHistory() }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.drawing_result_title).uppercase(),
            style = AppTypography.bodySmallBold().copy(color = ThemeColor.text.c333.toColor())
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // While the state is loading, the loading string replaces the round-result label.
            // Spaces on both sides separate it from the neighbouring texts.
            Text(
                text = " ${stringResource(if (state.isLoading) R.string.mega_loading else R.string.round_result)}: ",
                style = AppTypography.bodyXSmallRegular().copy(color = ThemeColor.text.c444.toColor())
            )
            // The literal "#0" is prepended to the period. Period 123 gives "#0123 ", and a null
            // game or period gives just "#0 ".
            Text(
                text = "#0${state.currentGame?.period?.toString().orEmpty()} ",
                style = AppTypography.bodySmallBold().copy(color = ThemeColor.text.c555.toColor())
            )
            // The 12dp arrow sits at the end of the label row, inside the clickable column.
            GameAssetImage(
                assetName = "ic_arrow_down", modifier = Modifier.size(12.dp),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@Composable
@Preview()
private fun PreviewMega645BannerContent() {
    val onAction: (TabScreenAction) -> Unit = {}
    // The preview renders with a default-constructed state, so what it shows depends on that
    // state's default currentGame and isLoading.
    val state = TabScreenState()
    Mega645BannerContent(
        state = state, openHistory = {}
    )
}
