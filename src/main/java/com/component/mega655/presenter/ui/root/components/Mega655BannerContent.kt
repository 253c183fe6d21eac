/*
 * Draws a banner card for the Mega655 game from a TabScreenState: a background image with the
 * jackpot block at the top, and a bottom row holding a tappable result label and the drawn balls.
 * Mega655BannerContent reads only `currentGame` and `isLoading` from the state and passes the tap
 * to `openHistory` through DrawingResultContent. After layout, the ball row measures its own width
 * and writes a remembered `scale`. Each TicketNumberDrawing reads that value, so all balls shrink
 * together when the row is too narrow. Two gradient images are drawn last, over everything else.
 */
package com.component.mega655.presenter.ui.root.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.neutralNormalTextColorMega655
import app.theme.textPrimaryNormalColorMega655 as primaryNormalTextColor
import com.component.mega655.R
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.presenter.ui.common.TicketNumberDrawing
import com.component.mega655.presenter.ui.root.TabScreenAction
import com.component.mega655.presenter.ui.root.TabScreenState
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor
import app.drawing.coloredShadow

/**
 * Builds the label block: an uppercase title above a line with the status text, the current period
 * and an arrow. The whole column is one click target that calls `openHistory`.
 */
@Composable
private fun DrawingResultContent(
    modifier: Modifier = Modifier,
    state: TabScreenState,
    openHistory: () -> Unit,
) {
    // The interaction source is remembered so it survives recomposition. With `indication = null`,
    // a tap runs the callback but shows no ripple or other feedback.
    val interaction = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .clickable(interactionSource = interaction, indication = null, onClick = { openHistory() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.drawing_result_title).uppercase(),
            style = AppTypography.headingH6().copy(
                color = ThemeColor.neutralNormalTextColorMega655()
            )
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // While `isLoading` is true, this shows the loading string; otherwise it shows the
            // round-result string. The spaces and colon around it keep it apart from the period
            // text that follows.
            Text(
                text = " ${
                    stringResource(if (state.isLoading) R.string.mega_loading else R.string.round_result)
                }: ",
                style = AppTypography.bodyXSmallRegular().copy(
                    color = ThemeColor.text.neutralSubdued.toColor()
                )
            )
            // The period always gets a "#0" prefix. For period 1234 the text is "#01234 ". If
            // `currentGame` or its period is null, `orEmpty` leaves just "#0 ".
            Text(
                text = "#0${state.currentGame?.period?.toString().orEmpty()} ",
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.primaryNormalTextColor()
                )
            )
            GameAssetImage(
                imageId = "ic_arrow_down_power655",
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@Composable
fun Mega655BannerContent(
    modifier: Modifier = Modifier,
    state: TabScreenState,
    openHistory: () -> Unit
) {
    // Children are stacked in order: the background image, then the content column, then the two
    // gradient images. Later children are drawn over earlier ones.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .coloredShadow(Color.Black, 12.dp, 5.dp, 5.dp)
    ) {
        // This image is the only child that sets the Box size: full width, and at least 155dp
        // tall. The content column takes that size through `matchParentSize` instead of measuring
        // itself.
        GameAssetImage(
            imageId = "ic_mega_home_banner_power",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 155.dp),
            contentScale = ContentScale.FillWidth
        )

        // Because of `matchParentSize`, the column fills whatever size the background image gave
        // the Box but does not change it. The 10dp padding then insets all the text and balls.
        Column(
            modifier = Modifier
                .padding(vertical = 10.dp, horizontal = 10.dp)
                .matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(top = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                GameAssetImage(
                    imageId = "ic_jackpot_power655",
                    contentDescription = null,
                    modifier = Modifier
                        .width(130.dp)
                        .height(31.dp),
                    contentScale = ContentScale.FillBounds
                )
                // If there is no current game, the primary jackpot falls back to 12_000_000_000.0
                // and the secondary jackpot stays null. The -3.5dp vertical offset pulls the
                // amount up under the jackpot image.
                Mega655Jackpot(
                    modifier = Modifier.offset(0.dp, (-3.5).dp),
                    primaryAmount = state.currentGame?.firstJackpot ?: 12_000_000_000.0,
                    secondaryAmount = state.currentGame?.secondJackpot,
                    isLoading = state.isLoading
                )
            }
            // This weighted spacer takes all the free height, which pins the result row to the
            // bottom of the banner.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                DrawingResultContent(
                    state = state,
                    openHistory = openHistory
                )
                // The ball area gets the width left over after the label, and at most 50dp of
                // height. The balls sit at its bottom center.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(max = 50.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // `scale` starts at 1, so the first frame draws full-size balls. After layout,
                    // `onGloballyPositioned` writes a new value, and that change recomposes the
                    // balls at their shrunken size.
                    var scale by remember { mutableFloatStateOf(1f) }
                    val density = LocalDensity.current
                    val ballSize = 28.dp
                    Row(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .fillMaxWidth()
                            .onGloballyPositioned { layoutCoordinates ->
                                // Shrink the balls when they with their spacing no longer fit the row
                                val hasBonus = state.currentGame?.bonusNumber != null
                                val itemWidth = (with(density) {
                                    // The size comes from after the start padding, so the 4dp
                                    // inset is already excluded. Every child after the leading
                                    // spacer takes a 4dp gap: six balls, and with a bonus the 1dp
                                    // divider and the bonus ball.
                                    layoutCoordinates.size.width.toDp()
                                } - (if (hasBonus) 4.dp * 8 + 1.dp else 4.dp * 6)) / (if (hasBonus) 7 else 6)
                                // Example: a 160dp row with a bonus gives (160 − 33) / 7 ≈ 18.1dp
                                // per ball, so the scale is about 18.1 / 28 ≈ 0.65. Balls are never
                                // scaled above 1.
                                scale = if (itemWidth > ballSize) 1f else itemWidth / ballSize
                            },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This weighted spacer pushes the balls to the right end of the row. The
                        // `spacedBy` gap after it is counted in the width math above.
                        Spacer(modifier = Modifier.weight(1f))
                        val winningNumber =
                            state.currentGame?.winningNumber ?: emptyList()
                        // When there are no winning numbers, six empty placeholders are drawn,
                        // each showing the loading state. The width calculation above also assumes
                        // six main balls.
                        if (winningNumber.isEmpty()) repeat(6) {
                            TicketNumberDrawing(
                                number = null,
                                scale = scale,
                                loading = state.isLoading
                            )
                        }
                        else winningNumber.forEach { number ->
                            TicketNumberDrawing(
                                number = number,
                                scale = scale,
                                loading = state.isLoading
                            )
                        }
                        // This uses the same null check as `hasBonus` in the scale calculation.
                        // The divider and bonus ball therefore take part in the width math only
                        // when they are actually drawn.
                        val bonusNumber = state.currentGame?.bonusNumber
                        if (bonusNumber != null) {
                            VerticalDivider(
                                modifier = Modifier
                                    .width(1.dp)
                                    .height(28.dp),
                                thickness = 1.dp,
                                color = Color(0xFFFF1010)
                            )
                            // `power = true` is the only thing that tells the bonus ball apart
                            // from the main balls. It shares the same `scale` so every ball stays
                            // the same size.
                            TicketNumberDrawing(
                                number = bonusNumber,
                                scale = scale,
                                power = true,
                                loading = state.isLoading
                            )
                        }
                    }
                }
            }
        }
        // Both gradient images are positioned relative to the Box's top-start corner, and their
        // offsets let them partly overlap the card's top edge. Drawn last, they cover the content
        // beneath them.
        GameAssetImage(
            imageId = "gradient_mega_banner",
            contentDescription = null,
            modifier = Modifier
                .offset(10.dp, (-8).dp)
                .size(82.dp),
            contentScale = ContentScale.FillBounds
        )
        GameAssetImage(
            imageId = "gradient_mega_banner",
            contentDescription = null,
            modifier = Modifier
                .offset(100.dp, 5.dp)
                .size(82.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Renders the banner with a default TabScreenState and a no-op `openHistory`. What the preview
 * shows depends on the defaults for `currentGame` and `isLoading`.
 */
@Preview
@Composable
private fun PreviewMega655BannerContent() {
    val onAction: (TabScreenAction) -> Unit = {}
    Mega655BannerContent(
        state = TabScreenState(), openHistory = {}
    )
}
