/*
 * Renders a tappable grid of bet cells from a nullable result type, a multiplier list and a detail
 * list. XDWidgetListBeView lays out three FirstRowWidgetItem cells over four SecondRowWidgetItem
 * cells. For each cell it picks the detail and multiplier by BeType from the lists and decides
 * whether that cell is winning. Each cell draws a background, a blinking winning overlay, a
 * bouncing amount, an icon, a ratio label, an optional multiplier badge and a chip stack, and
 * reports taps back through onClickBe with its detail's BeType. Cells keep their own animation
 * state and share none.
 */
package com.component.xocdia.presenter.ui.widget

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
import com.component.xocdia.R
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail

/**
 * type is the result to highlight; a null type marks no cell as winning because no comparison
 * matches. Both lists are searched with firstOrNull, so later duplicates for a BeType are ignored
 * and a missing entry leaves that cell with a null detail or multiplier.
 */
@Composable
fun XDWidgetListBeView(
    modifier: Modifier = Modifier,
    type: BeType?,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    onClickBe: (BeType) -> Unit = { }
) {
    // The 4dp horizontal padding wraps both rows, so all seven cells share the same inset width.
    Column(
        modifier = modifier.padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each cell takes weight 1f, so the three top cells split the row width equally; each
        // cell's height then follows from its own aspect ratio.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The Even cell wins for the even red counts of the second row: ZeroRed, TwoRed or
            // FourRed. For example, type TwoRed lights both this cell and the TwoRed cell next to
            // it.
            FirstRowWidgetItem(
                modifier = Modifier.weight(1f),
                isWinning = type == BeType.ZeroRed || type == BeType.TwoRed || type == BeType.FourRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.Even },
                multiplier = multiplier.firstOrNull { it.beType == BeType.Even },
                onClickBe = { onClickBe(it) }
            )
            // TwoRed sits in the top row rather than with the other red counts, so it uses the
            // top-row layout, ratio and fallback icon.
            FirstRowWidgetItem(
                modifier = Modifier.weight(1f),
                isWinning = type == BeType.TwoRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.TwoRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.TwoRed },
                onClickBe = { onClickBe(it) }
            )
            // The Odd cell wins for OneRed or ThreeRed, the odd counts shown below.
            FirstRowWidgetItem(
                modifier = Modifier.weight(1f),
                isWinning = type == BeType.OneRed || type == BeType.ThreeRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.Odd },
                multiplier = multiplier.firstOrNull { it.beType == BeType.Odd },
                onClickBe = { onClickBe(it) }
            )
        }
        // Four equal-weight cells here make each bottom cell narrower than a top cell; the taller
        // 0.5647 ratio in SecondRowWidgetItem sets its height from that width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each bottom cell wins only when type equals its own BeType.
            SecondRowWidgetItem(
                modifier = Modifier.weight(1f),
                isWinning = type == BeType.ZeroRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.ZeroRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.ZeroRed }, 
                onClickBe = { onClickBe(it) }
            )
            SecondRowWidgetItem(
                modifier = Modifier.weight(1f),
                isWinning = type == BeType.OneRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.OneRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.OneRed }, 
                onClickBe = { onClickBe(it) }
            )
            SecondRowWidgetItem(
                modifier = Modifier.weight(1f),
                isWinning = type == BeType.ThreeRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.ThreeRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.ThreeRed }, 
                onClickBe = { onClickBe(it) }
            )
            SecondRowWidgetItem(
                modifier = Modifier.weight(1f),
                isWinning = type == BeType.FourRed,
                detail = beDetailList.firstOrNull { it.beType == BeType.FourRed },
                multiplier = multiplier.firstOrNull { it.beType == BeType.FourRed }, 
                onClickBe = { onClickBe(it) }
            )
        }
    }
}

/**
 * A top-row cell whose height follows its width at ratio 0.724. Its look branches on
 * detail?.beType: Even and Odd get their own icons and the 1:1.96 label, while anything else, null
 * included, gets the two-red icon and 1:2.55. A null detail shows amount 0 and makes the cell
 * ignore taps.
 */
@Composable
fun FirstRowWidgetItem(
    modifier: Modifier = Modifier,
    isWinning: Boolean,
    detail: BeDetail?,
    multiplier: Multiplier?, 
    onClickBe: (BeType) -> Unit,
) {
    // Scale of the amount text, remembered across recompositions so the bounce below can animate
    // it.
    val scaleAnimatable = remember { Animatable(1f) }
    val transition = rememberInfiniteTransition()
    // Alpha runs linearly from 0 to 1 in 400ms and back in reverse, one full blink every 800ms.
    // The transition runs whether or not the cell is winning; only the overlay reads it.
    val alpha by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 400, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Bounce the amount text whenever the table amount changes
    LaunchedEffect(key1 = detail?.tableBeAmount) {
        // The effect also runs on first composition, so the amount bounces when the cell first
        // appears, and a new amount cancels a running bounce and restarts it. The sequence snaps
        // to 0.7, grows to 1.3 in 100ms and settles at 1 in another 100ms, 200ms in total.
        scaleAnimatable.snapTo(0.7f) 
        scaleAnimatable.animateTo(1.3f, tween(durationMillis = 100))
        scaleAnimatable.animateTo(1f, tween(durationMillis = 100))
    }

    // The tap passes the detail's own beType rather than a fixed type, so when no detail matched
    // the tap is dropped.
    Box(
        modifier = modifier
            .aspectRatio(0.724f)
            .clickable { detail?.beType?.let { onClickBe(it) } },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_xd_widget_bg_top),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillWidth
        )
        // The overlay is inset 2dp at the sides and 4dp at the bottom and fades with alpha; it is
        // drawn only while isWinning holds.
        if (isWinning) Image(
            painter = painterResource(id = R.drawable.img_xd_widget_bg_winning),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .padding(start = 2.dp, end = 2.dp, bottom = 4.dp)
                .alpha(alpha),
            contentScale = ContentScale.FillBounds
        )
        // A missing detail or amount formats as 0 through toCurrencyFormat. The scale is read from
        // the Animatable value here, so each animation frame recomposes this text.
        Text(
            text = with(NumberExt) { (detail?.tableBeAmount ?: 0L).toCurrencyFormat() },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 4.dp)
                .scale(scaleAnimatable.value), 
            color = Color(0xFFF4BA40),
            fontSize = 7.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 7.sp
        )
        // Icon and side padding branch together: Even uses 9dp, Odd 20dp and the fallback two-red
        // icon 23dp, so larger padding draws a narrower icon under FillWidth.
        Image(
            painter = painterResource(
                id = when (detail?.beType) {
                    BeType.Even -> R.drawable.ic_xd_widget_be_even
                    BeType.Odd -> R.drawable.ic_xd_widget_be_odd
                    else -> R.drawable.ic_xd_widget_be_2_red
                }
            ), contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = when (detail?.beType) {
                        BeType.Even -> 9.dp
                        BeType.Odd -> 20.dp
                        else -> 23.dp
                    }
                )
                .align(Alignment.Center),
            contentScale = ContentScale.FillWidth
        )
        // Ratio labels are fixed strings chosen by beType; the multiplier list does not change
        // them.
        Text(
            text = when (detail?.beType) {
                BeType.Even, BeType.Odd -> "1:1.96"
                else -> "1:2.55"
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            color = Color(0xB2FFFFFF), 
            fontSize = 9.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 9.sp
        )
        
        // The badge appears only when a Multiplier was found for this cell, pinned at 31 by 25dp
        // to the top-end corner.
        multiplier?.let { multi ->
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
                // Shows the raw value with an x suffix, so a value of 50 reads 50x.
                Text(
                    text = "${multi.value}x",
                    modifier = Modifier.padding(bottom = 3.dp),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        brush = Brush.linearGradient(colors = listOf(Color.White, Color(0xFFFFEBAA)))
                    )
                )
            }
        }

        // The TwoRed cell centres its chips with no bottom padding; any other top cell, including
        // one with a null detail, puts them at the bottom, 8dp up. The chip list passed is null
        // when detail is missing.
        WidgetChipView(
            Modifier
                .align(if (detail?.beType == BeType.TwoRed) Alignment.Center else Alignment.BottomCenter)
                .padding(bottom = if (detail?.beType == BeType.TwoRed) 0.dp else 8.dp),
            detail?.listChipBet,
            20.dp
        )
    }
}

/**
 * A bottom-row cell with the same parts and animations as FirstRowWidgetItem, at the taller 0.5647
 * ratio. Icons cover ZeroRed, OneRed and ThreeRed, with the FourRed icon as the fallback for any
 * other or null beType, and the chip stack is always centred.
 */
@Composable
fun SecondRowWidgetItem(
    modifier: Modifier = Modifier,
    isWinning: Boolean,
    detail: BeDetail?,
    multiplier: Multiplier?, 
    onClickBe: (BeType) -> Unit,
) {
    // Same 800ms blink cycle as the top row, running whether or not the cell is winning.
    val transition = rememberInfiniteTransition()
    val alpha by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 400, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    val scaleAnimatable = remember { Animatable(1f) }
    // Bounce the amount text whenever the table amount changes
    LaunchedEffect(key1 = detail?.tableBeAmount) {
        // Same 200ms bounce as the top row, keyed on tableBeAmount, so it fires on first
        // composition and again on each change.
        scaleAnimatable.snapTo(0.7f) 
        scaleAnimatable.animateTo(1.3f, tween(durationMillis = 100))
        scaleAnimatable.animateTo(1.0f, tween(durationMillis = 100))
    }

    // As in the top row, taps use the detail's beType and are dropped when no detail matched.
    Box(
        modifier = modifier
            .aspectRatio(0.5647f)
            .clickable { detail?.beType?.let { onClickBe(it) } },
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_xd_widget_bg_bottom),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillWidth
        )
        if (isWinning) Image(
            painter = painterResource(id = R.drawable.img_xd_widget_bg_winning),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
                .padding(start = 2.dp, end = 2.dp, bottom = 4.dp)
                .alpha(alpha),
            contentScale = ContentScale.FillBounds
        )
        Text(
            text = with(NumberExt) { (detail?.tableBeAmount ?: 0L).toCurrencyFormat() },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 4.dp)
                .scale(scaleAnimatable.value), 
            color = Color(0xFFF4BA40),
            fontSize = 7.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 7.sp
        )
        // All four icons share 16dp side padding, so they draw at the same width.
        Image(
            painter = painterResource(
                id = when (detail?.beType) {
                    BeType.ZeroRed -> R.drawable.ic_xd_widget_be_0_red
                    BeType.OneRed -> R.drawable.ic_xd_widget_be_1_red
                    BeType.ThreeRed -> R.drawable.ic_xd_widget_be_3_red
                    else -> R.drawable.ic_xd_widget_be_4_red
                }
            ), contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.FillWidth
        )
        // ZeroRed and the fallback both show 1:14.5, so FourRed and a null detail read the same;
        // OneRed and ThreeRed show 1:3.7.
        Text(
            text = when (detail?.beType) {
                BeType.ZeroRed -> "1:14.5"
                BeType.OneRed, BeType.ThreeRed -> "1:3.7"
                else -> "1:14.5"
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            color = Color(0xB2FFFFFF), 
            fontSize = 9.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 9.sp
        )
        
        // Badge logic matches the top row: it is drawn only when a Multiplier was found for this
        // cell.
        multiplier?.let { multi ->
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
                    text = "${multi.value}x",
                    modifier = Modifier.padding(bottom = 3.dp),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        brush = Brush.linearGradient(colors = listOf(Color.White, Color(0xFFFFEBAA)))
                    )
                )
            }
        }
        // Unlike the top row, chips are always centred, whatever the beType.
        WidgetChipView(
            Modifier.align(Alignment.Center),
            detail?.listChipBet,
            20.dp
        )
    }
}

/**
 * Preview with type TwoRed, so the Even and TwoRed cells blink and no bottom cell does; only the
 * ZeroRed and TwoRed cells show multiplier badges.
 */
@Preview
@Composable
private fun XDWidgetListBeViewPreview() {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The empty box takes 46.78% of the width, leaving the rest of the row for the list.
        Box(modifier = Modifier.fillMaxWidth(0.4678f))
        // BeDetail.ALL_BE_DETAIL supplies the details; any BeType it lacks leaves that cell
        // showing amount 0 and ignoring taps.
        XDWidgetListBeView(
            modifier = Modifier.fillMaxWidth(),
            type = BeType.TwoRed, 
            multiplier = listOf(
                Multiplier(BeType.ZeroRed, 50),
                Multiplier(BeType.TwoRed, 100)
            ),
            beDetailList = BeDetail.ALL_BE_DETAIL
        )
    }
}
