/*
 * Draws a two-by-two grid of betting tiles for the Big, Small, Even and Odd bet types. Each tile
 * is a WidgetBeView that gets the matching entries of the multiplier and BeDetail lists.
 * SBWidgetListBeView works out from tableIndexes which tiles are flagged as winners, and it passes
 * every tile tap to onBeTypeClick. WidgetBeView stacks, from bottom to top, background art, a
 * pulsing win overlay, the type image, the payout text, the animated table amount, a multiplier
 * badge from SBWidgetMultiplierView and the chip stack. Tiles share no state, and each tile keeps
 * its own animations.
 */
package com.component.sicbo.presenter.ui.widget

import androidx.compose.ui.text.TextStyle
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.ui.common.OutlinedText
import com.component.common.ui.common.widget.WidgetChipView
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.sicbo.R
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.ui.model.BeDetail
import com.component.sicbo.utils.AppUtils
import com.component.sicbo.utils.SBAppTypography

/**
 * Lookups use firstOrNull, so a duplicate entry resolves to its first match, and a missing
 * multiplier only hides that tile's badge. A missing BeDetail hits `?: return` instead. Because
 * Column and Row take inline lambdas, this returns from SBWidgetListBeView itself: tiles already
 * emitted stay, and later ones are not drawn. For example, with no Even detail only the Big/Small
 * row appears.
 */
@Composable
fun SBWidgetListBeView(
    modifier: Modifier = Modifier,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    tableIndexes: List<Int>? = null,
    onBeTypeClick: (BeType) -> Unit = {}
) {
    Column(
        modifier = modifier.padding(start = 4.dp, end = 2.dp, top = 4.dp, bottom = 1.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The negative spacing makes adjacent tiles overlap by 2dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy((-2).dp),
            verticalAlignment = Alignment.Top
        ) {
            // A result wins only when the dice total matches and not all dice show the same value
            WidgetBeView(
                isWin = (tableIndexes?.sum() ?: 0) > 10 && (tableIndexes?.distinct()?.size ?: 0) > 1,
                multiplier = multiplier.firstOrNull { it.beType == BeType.Big },
                beDetail = beDetailList.firstOrNull { it.beType == BeType.Big }
                    ?: return,
                chips = tableIndexes,
                modifier = Modifier.weight(1f)
            ) { beType ->
                onBeTypeClick(beType)
            }
            // Small uses 11 as the null default, so the sum test fails when there are no indexes.
            // With [1,2,3] the sum is 6 <= 10 and there are three distinct values, so Small wins.
            WidgetBeView(
                isWin = (tableIndexes?.sum() ?: 11) <= 10 && (tableIndexes?.distinct()?.size ?: 0) > 1,
                multiplier = multiplier.firstOrNull { it.beType == BeType.Small },
                beDetail = beDetailList.firstOrNull { it.beType == BeType.Small }
                    ?: return,
                chips = tableIndexes,
                modifier = Modifier.weight(1f)
            ) { beType ->
                onBeTypeClick(beType)
            }

        }
        // When tableIndexes is null, the distinct count defaults to 0, so neither Even nor Odd
        // wins, whatever the sum default of 1 gives.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy((-2).dp),
            verticalAlignment = Alignment.Top
        ) {
            // [3,4,5] sums to 12, which is even, with three distinct values, so Even wins along
            // with Big. [2,2,2] sums to 6 but has only one distinct value, so no tile in the grid
            // wins.
            WidgetBeView(
                isWin = (tableIndexes?.sum() ?: 1) % 2 == 0 && (tableIndexes?.distinct()?.size ?: 0) > 1,
                multiplier = multiplier.firstOrNull { it.beType == BeType.Even },
                beDetail = beDetailList.firstOrNull { it.beType == BeType.Even }
                    ?: return,
                chips = tableIndexes,
                modifier = Modifier.weight(1f)
            ) { beType ->
                onBeTypeClick(beType)
            }
            WidgetBeView(
                isWin = (tableIndexes?.sum() ?: 1) % 2 != 0 && (tableIndexes?.distinct()?.size ?: 0) > 1,
                multiplier = multiplier.firstOrNull { it.beType == BeType.Odd },
                beDetail = beDetailList.firstOrNull { it.beType == BeType.Odd }
                    ?: return,
                chips = tableIndexes,
                modifier = Modifier.weight(1f)
            ) { beType ->
                onBeTypeClick(beType)
            }

        }
    }
}

/**
 * Badge showing the multiplier value, such as "5x" for a value of 5, drawn as outlined gradient
 * text over a badge image.
 */
@Composable
fun SBWidgetMultiplierView(
    modifier: Modifier = Modifier,
    multiplier: Multiplier?
) {
    // Null, zero and negative multipliers draw nothing, so callers can pass a lookup result
    // without checking it first.
    if (multiplier == null) return
    if (multiplier.value <= 0) return
    // The outer Box has no size of its own. It wraps the 32x20dp inner box, and its
    // matchParentSize children fill exactly that area.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .size(32.dp, 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier.matchParentSize(),
                painter = painterResource(R.drawable.img_sb_multiplier),
                contentDescription = null,
                contentScale = ContentScale.FillBounds

            )
        }
        // This Column overlays the label on the image and centres it horizontally within the 32dp
        // badge width.
        Column(
            modifier = Modifier.matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 7sp line height equal to the font size keeps the label tight so it fits the
            // 20dp-tall badge after the 2dp top padding.
            OutlinedText(
                text = "${multiplier.value}x",
                modifier = Modifier.padding(top = 2.dp),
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
                style = TextStyle(lineHeight = 7.sp),
                fontWeight = FontWeight.W700
            )
        }
    }
}

/**
 * One tappable bet tile. The tap reports beDetail.beType to onClickBe. isWin only controls the
 * pulsing overlay, and chips only affects which background is chosen.
 */
@Composable
fun WidgetBeView(
    modifier: Modifier = Modifier,
    isWin: Boolean,
    multiplier: Multiplier?,
    beDetail: BeDetail,
    chips: List<Int>? = null,
    onClickBe: (BeType) -> Unit
) {
    // The scale is held in remember so it survives recomposition and the pop animation can run on
    // one instance.
    val scale = remember { Animatable(1f) }

    // The effect runs on first composition and restarts whenever tableBeAmount changes, cancelling
    // any pop still in progress. It snaps to 0.7, grows to 1.3 over 100ms, then returns to 1 over
    // 100ms, a pop of about 200ms.
    LaunchedEffect(beDetail.tableBeAmount) {
        scale.snapTo(0.7f)
        scale.animateTo(1.3f, tween(100))
        scale.animateTo(1f, tween(100))
    }
    // Alpha goes from 0 to 1 in 400ms and back again, so one full pulse takes 800ms. The
    // transition runs even when the tile has not won, but only the win overlay reads it.
    val infiniteTransition = rememberInfiniteTransition("")
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(400, easing = LinearEasing),
            RepeatMode.Reverse
        ),
        ""
    )
    // The aspect ratio makes the height equal to the width divided by 1.09, so a tile 109dp wide
    // is 100dp tall.
    Box(
        modifier = modifier
            .clickable(onClick = {
                onClickBe(beDetail.beType)
            })
            .aspectRatio(1.09F),

        contentAlignment = Alignment.TopStart
    ) {
        // The bet background is drawn without padding only while the user has a stake and chips is
        // null or empty. Once chips holds values, the normal background returns even if a stake
        // exists.
        if (beDetail.userBeAmount != 0L && chips.orEmpty().isEmpty()) {
            Image(
                modifier = Modifier
                    .matchParentSize(),
                contentScale = ContentScale.FillWidth,
                painter = painterResource(R.drawable.img_sb_bg_bet),
                contentDescription = null,
            )
        } else {
            Image(
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 4.dp)
                    .matchParentSize(),
                contentScale = ContentScale.FillWidth,
                painter = painterResource(R.drawable.img_sb_bg_normal),
                contentDescription = null,
            )
        }
        // The win overlay sits above the background and below the type art, and its opacity
        // follows the infinite pulse.
        if (isWin) {
            Image(
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 4.dp)
                    .matchParentSize()
                    .align(Alignment.TopCenter)
                    .alpha(alpha),
                contentScale = ContentScale.FillWidth,
                painter = painterResource(R.drawable.img_sb_bg_win),
                contentDescription = null,
            )
        }
        // The type art comes from AppUtils for this tile's beType and shares the 4dp inset of the
        // normal background.
        Image(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 4.dp)
                .matchParentSize(),
            contentScale = ContentScale.FillWidth,
            painter = painterResource(
                AppUtils.getWidgetBeTypeRes(beDetail.beType)
            ),
            contentDescription = null
        )
        // The payout label falls back to "1:2" when getEffectFromBeType returns null.
        Text(
            text = BeType.getEffectFromBeType(beDetail.beType) ?: "1:2",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 10.dp, bottom = 7.dp),
            style = SBAppTypography.robotoMedium().copy(color = Color.White.copy(alpha = 0.6f))
        )
        // Reading scale.value here makes this text recompose on each animation frame of the pop.
        Text(
            text = beDetail.tableBeAmount.toCurrencyFormat(),
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 10.dp, bottom = 7.dp)
                .scale(scale.value),
            style = SBAppTypography.robotoSemiBold().copy(color = Color(0xFFF4BA40))
        )
        // The badge is placed at the top end. It draws nothing when the multiplier is null or not
        // positive.
        SBWidgetMultiplierView(
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp)
                .align(Alignment.TopEnd)
                .offset(x = 0.dp),
            multiplier = multiplier
        )
        // Drawn last, so the chips sit above every other layer. The chips come from
        // beDetail.listChipBet, not from the chips parameter.
        WidgetChipView(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 8.dp, end = 0.dp, top = 8.dp, bottom = 0.dp),
            list = beDetail.listChipBet,
            chipSize = 20.dp,
            isTop = true
        )

    }

}
