/*
 * Renders the Player and Banker betting tiles of a baccarat widget with Jetpack Compose.
 * BCRWidgetListBeView places two equal-width tiles side by side. For each tile it picks the
 * BeDetail whose beType matches and hands it, with the round, to RHWidgetItemBeView. Each tile
 * stacks its layers in order: background, a blinking winning overlay, the bet amount, a "1:2"
 * label, chips, a dimming layer and, at the bottom, BCRWidgetBeViewResult with the dealt cards and
 * their total. Taps leave only as a BeType through onClickBe. The only state is per-tile animation
 * state; everything else arrives through parameters.
 */
package com.component.baccarat.presenter.widget

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.baccarat.R
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.data.model.getCardIntDrawable
import com.component.common.ui.common.widget.WidgetChipView
import com.component.common.utils.AppUtils
import com.component.common.utils.NumberExt.toCurrencyFormat

/**
 * Draws one side's card area: two upright 20x26 dp slots for cards 0 and 1, and below them a
 * dashed 26x20 dp landscape slot for card 2. A null round shows only empty outlines. Otherwise
 * each card is read with getOrNull, so a side dealt two cards leaves the dashed slot empty. The
 * point total from AppUtils.calculateListCardAmount goes on the outer edge: left of the cards for
 * the banker, right of them for the player.
 */
@Composable
fun BCRWidgetBeViewResult(modifier: Modifier = Modifier, round: BaccaratRound?, isPlayer: Boolean) {
    // Blue for player, red for banker. The dashed strokes repeat this expression inline instead of
    // using color, so a colour change must be made in all three places.
    val color = Color(if (isPlayer) 0xFF0088FF else 0xFFDF1616)
    Box(
        modifier
            .background(Color(0x66000000), RoundedCornerShape(8.dp))
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // With no round yet, the same slot layout is drawn without cards or total, so the tile
        // keeps its shape before and after a result.
        if (round == null) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .border(0.5.dp, color, RoundedCornerShape(2.dp))
                            .size(width = 20.dp, height = 26.dp),
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Box(
                        modifier = Modifier
                            .border(0.5.dp, color, RoundedCornerShape(2.dp))
                            .size(width = 20.dp, height = 26.dp),
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                // Dashed slot for the optional third card
                Box(modifier = Modifier
                    .size(width = 26.dp, height = 20.dp)
                    .drawWithContent {
                        // The content is drawn first so the dashed outline lands on top. The dash
                        // intervals are raw pixels, 4 on and 4 off, so on screen the dashes get
                        // shorter as density rises.
                        drawContent()
                        drawRoundRect(
                            color =  Color(if (isPlayer) 0xFF0088FF else 0xFFDF1616),
                            cornerRadius = CornerRadius(2.dp.toPx()),
                            style = Stroke(
                                width = 0.5.dp.toPx(),
                                pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f)),
                            )
                        )
                    })
            }
        } else {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Emitted before the card column so the banker total sits on the left; the player
                // total is emitted after the column at the end of this Row.
                if (!isPlayer) {
                    Text(
                        AppUtils.calculateListCardAmount(round.bankerCards).toString(), color = Color.White, fontSize = 20.sp
                        , fontWeight = FontWeight.W800, lineHeight = 20.sp
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // If the chosen card list has no element at this index, getOrNull yields
                        // null and the bordered slot stays empty instead of throwing.
                        Box(
                            modifier = Modifier
                                .border(0.5.dp, color, RoundedCornerShape(2.dp))
                                .size(width = 20.dp, height = 26.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            (if (isPlayer) round.playerCards else round.bankerCards).getOrNull(0)?.let {
                                Image(
                                    painter = painterResource(id = getCardIntDrawable(it)),
                                    contentDescription = null, modifier = Modifier
                                        .size(width = 17.dp, height = 24.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(2.dp))
                        Box(
                            modifier = Modifier
                                .border(0.5.dp, color, RoundedCornerShape(2.dp))
                                .size(width = 20.dp, height = 26.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            (if (isPlayer) round.playerCards else round.bankerCards).getOrNull(1)?.let {
                                Image(
                                    painter = painterResource(id = getCardIntDrawable(it)),
                                    contentDescription = null, modifier = Modifier
                                        .size(width = 17.dp, height = 24.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(2.dp))
                    // The dashed slot is emitted before the card image, so a third card covers the
                    // outline. The Box centres both children on top of each other.
                    Box(
                        contentAlignment = Alignment.Center,
                    ) {
                        Box(modifier = Modifier
                            .size(width = 26.dp, height = 20.dp)
                            .drawWithContent {
                                drawContent()
                                drawRoundRect(
                                    color =  Color(if (isPlayer) 0xFF0088FF else 0xFFDF1616),
                                    cornerRadius = CornerRadius(2.dp.toPx()),
                                    style = Stroke(
                                        width = 0.5.dp.toPx(),
                                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f)),
                                    )
                                )
                            })
                        (if (isPlayer) round.playerCards else round.bankerCards).getOrNull(2)?.let {
                            // rotate only changes drawing, not layout. The image still measures
                            // 18x24 dp, so the enclosing Box becomes 26x24 dp while the visible
                            // card appears 24x18 dp inside the 26x20 dp dashed slot.
                            Image(
                                painter = painterResource(id = getCardIntDrawable(it)),
                                contentDescription = null, modifier = Modifier
                                    .size(width = 18.dp, height = 24.dp)
                                    .rotate(90f),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }
                }
                // Mirror of the banker branch above: spacer then total, placing the player number
                // to the right of its cards.
                if (isPlayer) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        AppUtils.calculateListCardAmount(round.playerCards).toString(), color = Color.White, fontSize = 20.sp
                        , fontWeight = FontWeight.W800, lineHeight = 20.sp
                    )
                }
            }
        }
    }

}

/**
 * Each tile gets weight(1f), so the width left after padding and the 4 dp spacer is split evenly.
 * aspectRatio(0.53f) then sets height from width: a 53 dp wide tile is 100 dp tall. If
 * beDetailList has no entry for a side, that tile gets a null detail. It then shows an amount of
 * 0, no chips, and ignores taps.
 */
@Composable
fun BCRWidgetListBeView(
    modifier: Modifier = Modifier,
    round: BaccaratRound?,
    beDetailList: List<BeDetail>,
    onClickBe: (BeType) -> Unit = {}
) {
    Row(
        modifier = modifier
            .padding(start = 4.dp, end = 4.dp, top = 4.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // True only when round is non-null and its result is PLAYER. A null round compares null
        // with PLAYER and gives false. If gameResult is neither PLAYER nor BANKER, both tiles get
        // false and both are dimmed.
        val resultPlayer = round?.gameResult == GameResult.PLAYER
        RHWidgetItemBeView(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(0.53f),
            round = round,
            isPlayer = true,
            isResultBe = resultPlayer,
            background = R.drawable.img_bcr_widget_background_player,
            winningBackground = R.drawable.img_bcr_widget_background_player_winning,
            detail = beDetailList.firstOrNull { it.beType == BeType.Player },
            onClickBe = onClickBe
        )
        Spacer(modifier = Modifier.width(4.dp))
        val resultBanker = round?.gameResult == GameResult.BANKER
        RHWidgetItemBeView(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(0.53f),
            round = round,
            isPlayer = false,
            isResultBe = resultBanker,
            background = R.drawable.img_bcr_widget_background_banker,
            winningBackground = R.drawable.img_bcr_widget_background_banker_winning,
            detail = beDetailList.firstOrNull { it.beType == BeType.Banker },
            onClickBe = onClickBe
        )
    }
}

/**
 * One betting tile built as a Box whose later children draw over earlier ones. The dimming layer
 * sits above the chips but below the card area, so on the losing side the cards stay fully
 * visible.
 */
@Composable
fun RHWidgetItemBeView(
    modifier: Modifier = Modifier,
    round: BaccaratRound?,
    isPlayer: Boolean,
    isResultBe: Boolean,
    @DrawableRes background: Int, @DrawableRes winningBackground: Int,
    detail: BeDetail?, onClickBe: (BeType) -> Unit
) {
    // Alpha runs 0 to 1 in 400 ms and back, a full blink every 800 ms. The transition runs in
    // every tile, but its value is read only by the winning overlay.
    val animateFloat =
        rememberInfiniteTransition().animateFloat(0f, 1f, infiniteRepeatable(tween(400, easing = LinearEasing), repeatMode = RepeatMode.Reverse))
    // remember keeps the same Animatable across recompositions, so the pulse below animates one
    // value instead of restarting from a fresh 1f each frame.
    val scale = remember { Animatable(1f) }
    // Pulse the amount whenever it changes
    LaunchedEffect(key1 = detail?.tableBeAmount) {
        // The pulse snaps to 0.7, grows to 1.3 in 100 ms, then settles at 1 in 100 ms, about 200
        // ms in all. It also runs on first composition. A new amount arriving mid-pulse cancels
        // the running effect and starts over from 0.7.
        scale.snapTo(0.7f)
        scale.animateTo(1.3f, animationSpec = tween(100))
        scale.animateTo(1f, animationSpec = tween(100))
    }
    Box(
        modifier = modifier
            .clickable {
                // The BeType comes from detail, not from isPlayer, so a tile without a detail
                // produces no callback.
                detail?.beType?.let(onClickBe::invoke)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(id = background), contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        // Drawn over the plain background with the blinking alpha, so the winning tile fades
        // between its two images.
        if (isResultBe) {
            Image(
                painter = painterResource(id = winningBackground), contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .alpha(animateFloat.value),
                contentScale = ContentScale.FillBounds
            )
        }
        // A missing detail or amount shows 0 formatted as currency. Because the key above is this
        // same amount, every change here also triggers the pulse.
        Text(
            text = (detail?.tableBeAmount ?: 0L).toCurrencyFormat(),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 4.dp)
                .scale(scale.value),
            fontSize = 7.sp,
            color = Color(0xFFF4BA40),
            fontWeight = FontWeight.W600,
            lineHeight = 7.sp
        )
        Text(
            "1:2",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 3.dp),
            fontSize = 8.sp,
            color = Color(0x99FFFFFF),
            fontWeight = FontWeight.W500,
            lineHeight = 8.sp
        )

        // Placed 30 dp below the top so the chips clear the amount text. A null listChipBet is
        // passed through unchanged to WidgetChipView.
        WidgetChipView(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 30.dp),
            list = detail?.listChipBet,
            chipSize = 24.dp
        )
        // A translucent black layer covers a tile only after a round exists and this side is not
        // the result. Before any round, neither tile is dimmed.
        if (!isResultBe && round != null) {
            Box(modifier = Modifier
                .matchParentSize()
                .background(Color(0x80000000), RoundedCornerShape(4.dp)))
        }
        // The 14 dp bottom padding keeps the card area above the "1:2" label at the tile's bottom
        // edge.
        BCRWidgetBeViewResult(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, end = 4.dp, top = 0.dp, bottom = 14.dp)
                .align(Alignment.BottomCenter),
            round = round,
            isPlayer = isPlayer
        )
    }
}

/**
 * Preview of a banker win with three cards per side. The empty Box takes 46.78% of the row width,
 * so the tiles render in the remaining space.
 */
@Preview
@Composable
private fun RHWidgetListBeViewPreview() {
    Row(
        Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.fillMaxWidth(0.4678f))
        BCRWidgetListBeView(
            modifier = Modifier.fillMaxWidth(), round = BaccaratRound(
                gameResult = GameResult.BANKER,
                pairsResult = PairsResult.NO,
                bankerCards = listOf(Card(Suit.CLUBS, Rank.SIX), Card(Suit.CLUBS, Rank.EIGHT), Card(Suit.CLUBS, Rank.FIVE)),
                playerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.SIX), Card(Suit.CLUBS, Rank.EIGHT))
            ), beDetailList = BeDetail.ALL_BE_DETAIL
        )
    }

}
