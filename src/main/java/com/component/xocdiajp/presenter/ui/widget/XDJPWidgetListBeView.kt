/*
 * Draws a grid of tappable betting tiles. The first row has three tiles (Even, TwoRed, Odd) and
 * the second row has four (ZeroRed, OneRed, ThreeRed, FourRed). XDJPWidgetListBeView looks up each
 * tile's BeDetail and Multiplier by BeType and works out its flag from the current type. Each tile
 * item then draws a background, a blinking overlay when flagged, the pulsing amount, an icon, a
 * ratio label, an optional multiplier badge and the placed chips. A tap passes the tile's BeType
 * up through onClickBe.
 */
package com.component.xocdiajp.presenter.ui.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.ui.common.widget.WidgetChipView
import com.component.common.utils.NumberExt
import com.component.xocdiajp.R
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail

/**
 * One tile of the three-column top row. Its artwork, padding and ratio label come from detail's
 * beType, not from the slot it is placed in. When detail is null, every `when` falls to the TwoRed
 * branch.
 */
@Composable
fun FirstRowWidgetItem(
    modifier: Modifier = Modifier,
    flag: Boolean,
    detail: BeDetail?,
    multiplier: Multiplier?,
    onClickBe: (BeType) -> Unit
) {
    // Holds the scale of the amount text and survives recomposition. It starts at 1 so the first
    // frame is drawn at normal size.
    val scaleAnim = remember { Animatable(1f) }

    val infiniteTransition = rememberInfiniteTransition()
    // Loops alpha 0→1 over 400 ms and back 1→0 with Reverse, so a full blink lasts 800 ms. Only
    // the winning overlay reads it, but the transition runs even when flag is false.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 400,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse
        ),
    )

    // Pulse the amount whenever it changes
    LaunchedEffect(detail?.tableBeAmount) {
        // The effect is keyed on the amount, so it also runs once on first composition. If the
        // amount changes mid-pulse, the old coroutine is cancelled and this snap restarts the
        // pulse. Trace: 0.7 → 1.3 in 100 ms → 1.0 in 100 ms, about 200 ms in all.
        scaleAnim.snapTo(0.7f)
        scaleAnim.animateTo(1.3f, tween(100))
        scaleAnim.animateTo(1f, tween(100))
    }

    // Null when detail is null. Each comparison below is then false, so the else branches apply:
    // the TwoRed icon, 23.dp padding and "1:2.6".
    val beType = detail?.beType
    Box(
        modifier = modifier
            .aspectRatio(0.724f)
            .clickable { detail?.beType?.let { onClickBe(it) } },
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, so every later child in the Box paints on top of this background.
        Image(
            painter = painterResource(id = R.drawable.img_xd_widget_bg_top),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillWidth
        )

        // The flag comes from the parent's check of the current type. The inset padding keeps the
        // blinking overlay inside the background's border area.
        if (flag) {
            Image(
                painter = painterResource(id = R.drawable.img_xd_widget_bg_winning),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = 2.dp, end = 2.dp, bottom = 4.dp)
                    .alpha(alpha),
                contentScale = ContentScale.FillBounds
            )
        }

        // A missing detail shows 0 formatted through NumberExt instead of an empty string.
        Text(
            text = with(NumberExt) { (detail?.tableBeAmount ?: 0L).toCurrencyFormat() },
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(top = 4.dp)
                .scale(scaleAnim.value),
            color = Color(0xFFF4BA40),
            fontSize = 7.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 7.sp
        )

        // Even and Odd get their own icons and every other beType, including null, gets the TwoRed
        // icon. The horizontal padding below narrows the icon so the same FillWidth scaling gives
        // each icon its own width.
        Image(
            painter = painterResource(
                id = when {
                    beType == BeType.Even -> R.drawable.ic_xd_widget_be_even
                    beType == BeType.Odd -> R.drawable.ic_xd_widget_be_odd
                    else -> R.drawable.ic_xd_widget_be_2_red
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = when {
                        beType == BeType.Even -> 9.dp
                        beType == BeType.Odd -> 20.dp
                        else -> 23.dp
                    }
                )
                .align(alignment = Alignment.Center),
            contentScale = ContentScale.FillWidth
        )

        // Even and Odd share one ratio. Any other beType, including null, shows the TwoRed ratio.
        Text(
            text = if (beType == BeType.Even || beType == BeType.Odd) "1:1.95" else "1:2.6",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            color = Color(0xB2FFFFFF),
            fontSize = 9.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 9.sp
        )

        // The badge is drawn only when the parent found a Multiplier for this BeType, for example
        // value 100 shows "100x".
        multiplier?.let {
            Box(
                modifier = Modifier
                    .size(31.dp, 25.dp)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_xd_widget_multiplier),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )

                Text(
                    text = "${multiplier.value}x",
                    modifier = Modifier.padding(bottom = 3.dp),
                    style = TextStyle(
                        brush = Brush.linearGradient(colors = listOf(Color.White, Color(0xFFFFEBAA))),
                    ),
                    fontWeight = FontWeight.Bold,
                    fontSize = 8.sp,
                )
            }
        }

        // TwoRed chips sit in the centre. Other types sit at the bottom with the same 8.dp bottom
        // padding as the ratio label, so they share that spot.
        WidgetChipView(
            modifier = Modifier
                .align(if (beType == BeType.TwoRed) Alignment.Center else Alignment.BottomCenter)
                .padding(bottom = if (beType == BeType.TwoRed) 0.dp else 8.dp),
            list = detail?.listChipBet,
            chipSize = 20.dp,
        )
    }
}

/**
 * One tile of the four-column bottom row. It mirrors FirstRowWidgetItem but uses a taller aspect
 * ratio, a fixed 16.dp icon padding and always-centred chips.
 */
@Composable
fun SecondRowWidgetItem(
    modifier: Modifier = Modifier,
    flag: Boolean,
    detail: BeDetail?,
    multiplier: Multiplier?,
    onClickBe: (BeType) -> Unit
) {
    // Same 800 ms reverse blink as the top row, so flagged tiles in both rows stay in step once
    // started together.
    val infiniteTransition = rememberInfiniteTransition()
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 400,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse
        ),
    )

    // Same pulse as the top row: snap to 0.7, grow to 1.3, settle at 1, restarted whenever
    // tableBeAmount changes.
    val scaleAnim = remember { Animatable(1f) }
    // Pulse the amount whenever it changes
    LaunchedEffect(detail?.tableBeAmount) {
        scaleAnim.snapTo(0.7f)
        scaleAnim.animateTo(1.3f, tween(100))
        scaleAnim.animateTo(1f, tween(100))
    }
    val beType = detail?.beType
    // With a 352.dp-wide grid, each of the four tiles is 88.dp wide and 88/0.5647 ≈ 155.8.dp tall.
    // A top-row tile is 117.3.dp wide and 117.3/0.724 ≈ 162.dp tall, so the rows differ slightly
    // in height.
    Box(
        modifier = modifier
            .aspectRatio(0.5647f)
            .clickable { detail?.beType?.let { onClickBe(it) } },
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_xd_widget_bg_bottom),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillWidth
        )

        if (flag) {
            Image(
                painter = painterResource(id = R.drawable.img_xd_widget_bg_winning),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .padding(start = 2.dp, end = 2.dp, bottom = 4.dp)
                    .alpha(alpha),
                contentScale = ContentScale.FillBounds
            )
        }

        Text(
            text = with(NumberExt) { (detail?.tableBeAmount ?: 0L).toCurrencyFormat() },
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(top = 4.dp)
                .scale(scaleAnim.value),
            color = Color(0xFFF4BA40),
            fontSize = 7.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 7.sp
        )
        // FourRed has no branch of its own and is reached through else, so a null beType also
        // shows the FourRed icon.
        Image(
            painter = painterResource(
                id = when {
                    beType == BeType.ZeroRed -> R.drawable.ic_xd_widget_be_0_red
                    beType == BeType.OneRed -> R.drawable.ic_xd_widget_be_1_red
                    beType == BeType.ThreeRed -> R.drawable.ic_xd_widget_be_3_red
                    else -> R.drawable.ic_xd_widget_be_4_red
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(alignment = Alignment.Center),
            contentScale = ContentScale.FillWidth
        )

        // ZeroRed and FourRed share one ratio, and so do OneRed and ThreeRed. A null beType falls
        // to the FourRed value.
        Text(
            text = when {
                beType == BeType.ZeroRed -> "1:15.5"
                beType == BeType.OneRed -> "1:3.9"
                beType == BeType.ThreeRed -> "1:3.9 "
                else -> "1:15.5"
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            color = Color(0xB2FFFFFF),
            fontSize = 9.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 9.sp
        )

        multiplier?.let {
            Box(
                modifier = Modifier
                    .size(31.dp, 25.dp)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_xd_widget_multiplier),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )

                Text(
                    text = "${multiplier.value}x",
                    modifier = Modifier.padding(bottom = 3.dp),
                    style = TextStyle(
                        brush = Brush.linearGradient(colors = listOf(Color.White, Color(0xFFFFEBAA))),
                    ),
                    fontWeight = FontWeight.Bold,
                    fontSize = 8.sp,
                )
            }
        }

        // Chips are centred on every bottom-row tile, over the icon.
        WidgetChipView(
            modifier = Modifier.align(Alignment.Center),
            list = detail?.listChipBet,
            chipSize = 20.dp,
        )

    }
}

/**
 * Builds the two rows of tiles. type marks which tiles blink, multiplier adds badges and
 * beDetailList supplies amounts and chips. Lookups use firstOrNull, so when a BeType appears twice
 * the first entry wins. A missing entry leaves that tile with a null value and the default art.
 */
@Composable
fun XDJPWidgetListBeView(
    modifier: Modifier = Modifier,
    type: BeType?,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    onClickBe: (BeType) -> Unit = {}
) {
    // The 4.dp side padding comes out of the width before the weighted tiles split it, for example
    // 360.dp becomes 352.dp.
    Column(
        modifier = modifier.padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Even lights for ZeroRed, TwoRed and FourRed, the types whose red count is even.
            // TwoRed, checked here, also lights its own tile, so that type makes two tiles blink.
            FirstRowWidgetItem(
                modifier = Modifier.weight(1f),
                flag = type == BeType.ZeroRed || type == BeType.TwoRed || type == BeType.FourRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.Even },
                multiplier = multiplier.firstOrNull { it.beType == BeType.Even },
                onClickBe = { onClickBe(it) }
            )
            FirstRowWidgetItem(
                modifier = Modifier.weight(1f),
                flag = type == BeType.TwoRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.TwoRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.TwoRed },
                onClickBe = { onClickBe(it) }
            )
            // Odd lights for OneRed and ThreeRed, the types whose red count is odd.
            FirstRowWidgetItem(
                modifier = Modifier.weight(1f),
                flag = type == BeType.OneRed || type == BeType.ThreeRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.Odd },
                multiplier = multiplier.firstOrNull { it.beType == BeType.Odd },
                onClickBe = { onClickBe(it) }
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Each bottom-row tile lights only when type equals its own BeType, so exactly one
            // bottom tile blinks for these four types and none for Even, Odd, TwoRed or null.
            SecondRowWidgetItem(
                modifier = Modifier.weight(1f),
                flag = type == BeType.ZeroRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.ZeroRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.ZeroRed },
                onClickBe = { onClickBe(it) }
            )
            SecondRowWidgetItem(
                modifier = Modifier.weight(1f),
                flag = type == BeType.OneRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.OneRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.OneRed },
                onClickBe = { onClickBe(it) }
            )
            SecondRowWidgetItem(
                modifier = Modifier.weight(1f),
                flag = type == BeType.ThreeRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.ThreeRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.ThreeRed },
                onClickBe = { onClickBe(it) }
            )
            SecondRowWidgetItem(
                modifier = Modifier.weight(1f),
                flag = type == BeType.FourRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.FourRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.FourRed },
                onClickBe = { onClickBe(it) }
            )

        }
    }
}

/**
 * Preview: a spacer takes 46.78% of the width and the grid takes the rest. type TwoRed makes the
 * Even and TwoRed tiles blink, and badges appear only on ZeroRed (50x) and TwoRed (100x).
 */
@Preview
@Composable
private fun XDJPWidgetListBeViewPreview() {
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4678f)
        )
        XDJPWidgetListBeView(
            modifier = Modifier.fillMaxWidth(),
            type = BeType.TwoRed,
            multiplier = listOf(
                Multiplier(BeType.ZeroRed, 50),
                Multiplier(BeType.TwoRed, 100),
            ),
            beDetailList = BeDetail.ALL_BE_DETAIL
        )
    }
}
