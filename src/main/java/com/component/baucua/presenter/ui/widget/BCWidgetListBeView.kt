/*
 * Draws a three-by-two grid of betting tiles for six BeType values. Each tile shows the type's
 * image, the table amount, the placed chips and an optional multiplier badge. BCWidgetListBeView
 * matches each fixed type with its entries in the result, multiplier and detail lists and passes
 * them to WidgetBeView. WidgetBeView draws the tile, reports taps as the tile's type and hands the
 * badge to BCWidgetMultiplierView, which draws nothing when given null. A winning tile pulses an
 * overlay forever, and the amount text bounces each time the table amount changes.
 */
package com.component.baucua.presenter.ui.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.baucua.R
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Multiplier
import com.component.baucua.presenter.ui.home.model.BeDetail
import com.component.common.ui.common.OutlinedText
import com.component.common.ui.common.widget.WidgetChipView
import com.component.common.ui.setting.ChipType
import com.component.common.utils.NumberExt
import androidx.compose.ui.text.TextStyle

/**
 * Tiles come in a fixed order whatever the order of the input lists. A tile wins if its type
 * appears anywhere in resultList, so duplicate results change nothing.
 */
@Composable
fun BCWidgetListBeView(
    modifier: Modifier = Modifier,
    resultList: List<BeType>,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    onClickBe: (BeType) -> Unit = {}
) {
    // A missing detail for any type stops composing the rest of the grid
    Column(
        modifier = modifier
            .padding(start = 4.dp, end = 4.dp, top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row splits its width equally between two tiles through weight 1f. The rows stack
        // top-down as Shrimp/Crab, Fish/Gourd and Deer/Chicken.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both lookups take the first entry with a matching type and ignore any later one. A
            // missing multiplier gives null, which only hides the badge. A missing detail returns
            // from the whole composable.
            WidgetBeView(
                modifier = Modifier.weight(1f),
                win = resultList.contains(BeType.Shrimp),
                multiplier = multiplier.find { it.beType == BeType.Shrimp },
                beDetail = beDetailList.find { it.beType == BeType.Shrimp } ?: return,
                onClickBe = { onClickBe(it) }
            )
            WidgetBeView(
                modifier = Modifier.weight(1f),
                win = resultList.contains(BeType.Crab),
                multiplier = multiplier.find { it.beType == BeType.Crab },
                beDetail = beDetailList.find { it.beType == BeType.Crab } ?: return,
                onClickBe = { onClickBe(it) }
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WidgetBeView(
                modifier = Modifier.weight(1f),
                win = resultList.contains(BeType.Fish),
                multiplier = multiplier.find { it.beType == BeType.Fish },
                beDetail = beDetailList.find { it.beType == BeType.Fish } ?: return,
                onClickBe = { onClickBe(it) }
            )
            WidgetBeView(
                modifier = Modifier.weight(1f),
                win = resultList.contains(BeType.Gourd),
                multiplier = multiplier.find { it.beType == BeType.Gourd },
                beDetail = beDetailList.find { it.beType == BeType.Gourd } ?: return,
                onClickBe = { onClickBe(it) }
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WidgetBeView(
                modifier = Modifier.weight(1f),
                win = resultList.contains(BeType.Deer),
                multiplier = multiplier.find { it.beType == BeType.Deer },
                beDetail = beDetailList.find { it.beType == BeType.Deer } ?: return,
                onClickBe = { onClickBe(it) }
            )
            WidgetBeView(
                modifier = Modifier.weight(1f),
                win = resultList.contains(BeType.Chicken),
                multiplier = multiplier.find { it.beType == BeType.Chicken },
                beDetail = beDetailList.find { it.beType == BeType.Chicken } ?: return,
                onClickBe = { onClickBe(it) }
            )
        }
    }
}

/**
 * A count of 3 selects the tallest frame and draws three type icons under the "3x" label.
 */
@Preview
@Composable
private fun BCWidgetMultiplierViewPreview() {
    BCWidgetMultiplierView(
        multiplier = Multiplier(
            beType = BeType.Crab,
            count = 3,
            value = 3
        )
    )
}

/**
 * Draws a badge whose frame height, frame image and icon count all follow multiplier.count, with
 * multiplier.value shown as a label on top.
 */
@Composable
fun BCWidgetMultiplierView(
    modifier: Modifier = Modifier,
    multiplier: Multiplier?
) {
    // Returning early lets callers pass a failed find result straight in and get no badge.
    if (multiplier == null) return

    Box(
        modifier = modifier.size(
            width = 30.dp,
            height = when (multiplier.count) {
                // Heights step 32, 42 and 49dp for counts 1, 2 and anything else. So 0, a negative
                // count or a count of 4 all use the 49dp frame.
                1 -> 32.dp
                2 -> 42.dp
                else -> 49.dp
            }
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
            painter = painterResource(
                when (multiplier.count) {
                    // These branches match the height branches, so the stretched frame image
                    // always has the box size chosen for it.
                    1 -> R.drawable.ic_bc_widget_multiplier_single
                    2 -> R.drawable.ic_bc_widget_multiplier_double
                    else -> R.drawable.ic_bc_widget_multiplier_triple
                }
            ),
            contentDescription = null
        )
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label is the value followed by "x", so value 5 reads "5x". The line height
            // equals the font size to keep the 7sp text compact.
            OutlinedText(
                text = "${multiplier.value}x",
                modifier = Modifier.padding(top = 3.dp),
                fillBrush = Brush.linearGradient(
                    listOf(
                        Color(0xFFFFF4BF),
                        Color(0xFFFFEE52),
                        Color(0xFFFFF4BF)
                    )
                ),
                strokeBrush = Brush.linearGradient(
                    listOf(
                        Color(0xFFE29E00),
                        Color(0xFFE29E00)
                    )
                ),
                fontSize = 7.sp,
                fontWeight = FontWeight.W700,
                style = TextStyle(lineHeight = 7.sp)
            )
            // A translucent dark rounded panel holds the icons. Its 1dp padding and 1dp spacing
            // set its height: with count 3 it is 3*8 + 2*1 + 2*1 = 28dp.
            Column(
                modifier = Modifier
                    .background(Color(0xB2180F02), RoundedCornerShape(3.dp))
                    .padding(1.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // One 8dp white square per count. A count of zero or below draws no squares but
                // still gets the 49dp frame.
                repeat(multiplier.count) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .background(Color.White, RoundedCornerShape(2.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            modifier = Modifier.size(7.dp),
                            painter = painterResource(getWidgetImageFromBeType(multiplier.beType)),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

/**
 * Layers the tile in order: background, win overlay, type image, amount text, badge, then chips.
 * Later children draw on top of earlier ones.
 */
@Composable
fun WidgetBeView(
    modifier: Modifier = Modifier,
    win: Boolean,
    multiplier: Multiplier?,
    beDetail: BeDetail,
    onClickBe: (BeType) -> Unit
) {
    // remember keeps the same Animatable across recompositions, so scale.value carries on from
    // wherever the last bounce stopped.
    val scale = remember { Animatable(1f) }
    // Bounce the amount text whenever the table amount changes
    LaunchedEffect(beDetail.tableBeAmount) {
        // The bounce snaps down to 0.7, grows to 1.3 over 100ms, then settles at 1 over another
        // 100ms, 200ms in all. The effect also runs on first composition, so a new tile bounces
        // once. A new amount during a bounce cancels it and starts again from 0.7.
        scale.snapTo(0.7f)
        scale.animateTo(1.3f, tween(100))
        scale.animateTo(1f, tween(100))
    }

    val infiniteTransition = rememberInfiniteTransition()
    // Alpha rises from 0 to 1 in 400ms and then reverses, so one full pulse takes 800ms. The value
    // is read only by the win overlay.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 400,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    // A tap reports beDetail.beType, so the callback always gets the type of the detail drawn
    // here. aspectRatio sets height to width divided by 1.673: a tile 167.3dp wide is 100dp tall.
    Box(
        modifier = modifier
            .clickable { onClickBe(beDetail.beType) }
            .aspectRatio(1.673f),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
            painter = painterResource(R.drawable.img_bc_be_background),
            contentDescription = null
        )
        if (win) {
            // The overlay is inset 2dp on the sides and 4dp at the bottom so it sits inside the
            // background frame while it fades in and out.
            Image(
                modifier = Modifier
                    .matchParentSize()
                    .align(Alignment.TopCenter)
                    .padding(start = 2.dp, end = 2.dp, bottom = 4.dp)
                    .alpha(alpha),
                contentScale = ContentScale.FillBounds,
                painter = painterResource(R.drawable.img_bc_be_background_win),
                contentDescription = null
            )
        }
        // The 2dp bottom padding lifts the 28dp type image slightly above the tile's true centre.
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 2.dp)
                .size(28.dp),
            painter = painterResource(getWidgetImageFromBeType(beDetail.beType)),
            contentDescription = null
        )
        // scale is applied after padding, so the text grows and shrinks about its own centre
        // without moving its anchor. The amount is formatted through NumberExt's toCurrencyFormat.
        Text(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 8.dp, bottom = 8.dp)
                .scale(scale.value),
            text = with(NumberExt) { beDetail.tableBeAmount.toCurrencyFormat() },
            fontSize = 7.sp,
            lineHeight = 7.sp,
            color = Color(0xFFF4BA40)
        )
        // The negative x offset moves the badge 6dp past the tile's left edge. Box does not clip
        // its children by default, so the badge can overhang.
        BCWidgetMultiplierView(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = (-6).dp, y = 0.dp),
            multiplier = multiplier
        )
        // Chips fill the tile height at the top-right corner, drawn at 20dp with isTop set to
        // true.
        WidgetChipView(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopEnd)
                .padding(top = 2.dp, end = 4.dp),
            list = beDetail.listChipBet,
            chipSize = 20.dp,
            isTop = true
        )
    }
}

@Preview
@Composable
private fun WidgetBeViewPreview() {
    // The win flag keeps the overlay pulsing, and the badge shows "5x" with three fish icons next
    // to an amount of 100,000.
    WidgetBeView(
        win = true,
        multiplier = Multiplier(
            beType = BeType.Fish,
            count = 3,
            value = 5
        ),
        beDetail = BeDetail(
            beType = BeType.Fish,
            userBeAmount = 5_000,
            tableBeAmount = 100_000, listChipBet = listOf(ChipType.Chip10, ChipType.Chip50)
        ),
        onClickBe = {

        }
    )
}

@Preview
@Composable
private fun WidgetListBeViewPreview() {
    // A 46.78% blank box comes first, and the grid takes the remaining width. Crab and Deer pulse
    // as winners. The empty multiplier list means no tile shows a badge.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(Modifier.fillMaxWidth(0.4678f))

        BCWidgetListBeView(
            modifier = Modifier.fillMaxWidth(),
            resultList = listOf(BeType.Crab, BeType.Deer),
            multiplier = listOf(),
            beDetailList = BeDetail.ALL_BE_DETAIL
        )
    }

}
