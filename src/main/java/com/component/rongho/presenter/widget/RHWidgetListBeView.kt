/*
 * Draws a two-panel betting widget with one panel for Dragon and one for Tiger. RHWidgetListBeView
 * picks each side's BeDetail from the list and passes it, with the shared round, to one
 * RHWidgetItemBeView per side. Each item stacks these layers in draw order: a background image, a
 * bouncing table amount, chips, a dark overlay when its side did not win, a result row from
 * RHWidgetResultView, and a blinking highlight when its side won. When round is null, the overlay
 * and highlight are skipped and the result row shows only an empty card frame. Taps send the
 * item's BeType up through onClickBe.
 */
package com.component.rongho.presenter.widget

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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.data.model.getCardIntDrawable
import com.component.common.ui.common.widget.WidgetChipView
import com.component.common.utils.NumberExt
import com.component.rongho.R
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.home.model.BeDetail

/**
 * Both panels use weight(1f), so they split the row width left after the 4 dp spacer equally.
 * aspectRatio(0.53f) sets height to width / 0.53, so a panel 100 dp wide is about 189 dp tall.
 */
@Composable
fun RHWidgetListBeView(
    modifier: Modifier = Modifier,
    round: RHRound?,
    beDetailList: List<BeDetail>,
    onClickBe: (BeType) -> Unit = {}
) {
    Row(
        modifier = modifier
            .padding(start = 4.dp, top = 4.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // firstOrNull takes only the first matching entry, so duplicates are ignored. When no
        // entry matches, the detail is null and that panel shows amount 0 and ignores taps.
        val dragonDetail = beDetailList.firstOrNull { it.beType == BeType.Dragon }
        RHWidgetItemBeView(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(0.53f),
            round = round,
            isDragon = true,
            imageRes = R.drawable.img_rh_widget_dragon,
            detail = dragonDetail,
            onClickBe = onClickBe
        )
        Spacer(modifier = Modifier.width(4.dp))
        val tigerDetail = beDetailList.firstOrNull { it.beType == BeType.Tiger }
        RHWidgetItemBeView(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(0.53f),
            round = round,
            isDragon = false,
            imageRes = R.drawable.img_rh_widget_tiger,
            detail = tigerDetail,
            onClickBe = onClickBe
        )
    }
}

/**
 * isDragon chooses which card, border colour and gameResult value the panel uses. imageRes
 * supplies the background artwork.
 */
@Composable
fun RHWidgetItemBeView(
    modifier: Modifier = Modifier,
    round: RHRound?,
    isDragon: Boolean,
    @DrawableRes imageRes: Int,
    detail: BeDetail?,
    onClickBe: (BeType) -> Unit
) {
    // The scale is remembered across recompositions and starts at 1f, so the amount text is full
    // size until the effect below runs.
    val scaleAnim = remember { Animatable(1f) }
    // Bounce the amount text whenever the table amount changes
    LaunchedEffect(detail?.tableBeAmount) {
        // A change of key cancels any bounce still running and starts a new one. The sequence
        // snaps to 0.7, grows to 1.3 over 100 ms, then settles at 1 over 100 ms, about 200 ms in
        // all. The effect also runs on first composition, so the amount bounces once when the
        // panel appears.
        scaleAnim.snapTo(0.7f)
        scaleAnim.animateTo(1.3f, animationSpec = tween(100))
        scaleAnim.animateTo(1f, animationSpec = tween(100))
    }
    // The alpha climbs from 0 to 1 over 400 ms and reverses, giving an 800 ms blink cycle. It runs
    // for every panel, but only the winning image reads it.
    val transition = rememberInfiniteTransition()
    val alphaAnim = transition.animateFloat(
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
    Box(
        modifier = modifier
            .clickable {
                // The whole panel is the tap target. Without a detail there is no BeType, so the
                // tap does nothing.
                detail?.beType?.let {
                    onClickBe(it)
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the artwork to the panel's box, whatever the image's own
        // proportions are.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        // A missing detail or amount is formatted as 0. The scale is applied after the padding, so
        // the text grows and shrinks around its own centre.
        Text(
            text = with(NumberExt) { (detail?.tableBeAmount ?: 0L).toCurrencyFormat() },
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 4.dp)
                .scale(scaleAnim.value),
            color = Color(0xFFF4BA40),
            fontSize = 7.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 7.sp
        )
        // Chips sit 40 dp below the top, under the amount. A null list is passed through
        // unchanged.
        WidgetChipView(
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = 40.dp),
            detail?.listChipBet,
            chipSize = 24.dp
        )
        // The overlay is composed after the amount and chips, so it darkens them too. 0x80 alpha
        // is about 50% black on the side whose value differs from gameResult. A result that is
        // neither DRAGON nor TIGER dims both panels.
        if (round != null) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        color = if (isDragon) {
                            if (round.gameResult != GameResult.DRAGON) Color(0x80000000) else Color.Transparent
                        } else {
                            if (round.gameResult != GameResult.TIGER) Color(0x80000000) else Color.Transparent
                        },
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        }
        // Padding order matters here. The horizontal 8 dp and bottom 20 dp come before background,
        // so they lie outside the translucent pill, while the final 8 dp pads inside it. The row
        // is composed after the overlay, so it stays undimmed.
        Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .padding(bottom = 20.dp)
            .background(color = Color(0x66000000), shape = RoundedCornerShape(8.dp))
            .padding(8.dp).let {
                RHWidgetResultView(it, isDragon, round)
            }
        if (round != null) {
            // The winning image is composed last, so it blinks on top of every other layer.
            if (round.gameResult == if (isDragon) GameResult.DRAGON else GameResult.TIGER)
                Image(
                    painter = painterResource(R.drawable.img_rh_widget_be_winning),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                        .alpha(alphaAnim.value),
                    contentScale = ContentScale.FillBounds
                )
        }
    }
}

/**
 * Shows one side's card. Tiger puts the rank text before the card and Dragon puts it after.
 */
@Composable
fun RHWidgetResultView(
    modifier: Modifier = Modifier,
    isDragon: Boolean,
    round: RHRound?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no round there is no card to show, so only the bordered frame is drawn, red for
        // Dragon and gold for Tiger.
        if (round == null) {
            Box(
                modifier = Modifier
                    .size(width = 23.dp, height = 30.dp)
                    .border(
                        width = 0.5.dp,
                        color = if (isDragon) Color(0xFFE12826) else Color(0xFFCAAB21),
                        shape = RoundedCornerShape(4.dp)
                    )
            )
        } else {
            // The rank comes from the card's Rank value. For example, Rank.QUEEN shows whatever
            // value that enum holds.
            if (!isDragon) {
                Text(
                    text = round.tigerCard?.rank?.value.toString(),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Box(
                modifier = Modifier
                    .size(width = 23.dp, height = 30.dp)
                    .border(
                        width = 0.5.dp,
                        color = if (isDragon) Color(0xFFE12826) else Color(0xFFCAAB21),
                        shape = RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // getCardIntDrawable maps the side's card to a drawable. The image is clipped and
                // then padded 2 dp, which leaves it inset inside the border.
                Image(
                    painter = painterResource(if (isDragon) getCardIntDrawable(round.dragonCard) else getCardIntDrawable(round.tigerCard)),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 23.dp, height = 30.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .padding(2.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
            if (isDragon) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = round.dragonCard?.rank?.value.toString(),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * An empty box fills 46.78% of the width and the list fills the rest. The sample round has TIGER
 * winning with a queen against an eight, so the Dragon panel is dimmed and the Tiger panel blinks.
 */
@Preview
@Composable
private fun RHWidgetListBeViewPreview() {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.4678f)
        )
        RHWidgetListBeView(
            modifier = Modifier
                .fillMaxWidth(),
            round = RHRound(
                gameResult = GameResult.TIGER,
                tigerCard = Card(
                    suit = Suit.CLUBS,
                    rank = Rank.QUEEN
                ),
                dragonCard = Card(
                    suit = Suit.DIAMONDS,
                    rank = Rank.EIGHT
                )
            ),
            beDetailList = BeDetail.ALL_BE_DETAIL
        )
    }
}
