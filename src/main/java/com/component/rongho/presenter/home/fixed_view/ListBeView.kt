/*
 * Draws the four betting areas of a round (Dragon and Tiger side by side, Tie and Suited Tie
 * stacked in the middle over them) and reports where each area sits in the window. ListBeView
 * picks each area's BeDetail from the list by BeType and hands it to BeItemBox, which picks the
 * normal, losing or blinking winning background and forwards taps. BeView draws the per-type
 * labels, the table and user amounts with a pop animation, the chip stack, and, for Dragon and
 * Tiger, the dealt card through ResultView. Positions flow upward through callbacks: item anchors
 * fill a shared state map, while each item keeps its own chip-stack position for taps.
 */
package com.component.rongho.presenter.home.fixed_view

import androidx.compose.animation.core.Animatable
import extensions.orZero
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.common.data.manager.sound.SoundResource
import com.component.common.data.model.Card
import com.component.common.data.model.RoundState
import com.component.common.data.model.getCardDrawable
import com.component.common.theme.AppTypography
import com.component.common.ui.common.StackChipView
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.component.RHAssetImage
import com.component.rongho.presenter.home.model.BeDetail
import com.component.common.utils.FakePlayerEffectManager

/**
 * Lays out the four areas and collects their window anchors. onGetOffset receives a map copy only
 * once all four types have reported. onTypeOffset is passed through to every item unchanged and
 * fires on a tap with that item's type and chip-stack position.
 */
@Composable
fun ListBeView(
    modifier: Modifier = Modifier,
    state: RoundState?,
    round: RHRound?,
    beDetailList: List<BeDetail>,
    onGetOffset: (Map<BeType, Offset>) -> Unit = {},
    onTypeOffset: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // Remembered across recompositions and shared by all four capture lambdas. Each BeType keeps
    // only its latest anchor, so repeated layout passes overwrite entries instead of adding new
    // ones.
    val offsetList = remember { mutableStateMapOf<BeType, Offset>() }
    // TopStart alignment keeps the Row at the top-left. The overlay Box below uses
    // matchParentSize, so it takes this Box's size, which the Row sets.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Dragon and Tiger share the width equally through weight(1f). Their aspect ratio then
        // sets their height, and that height sets the size of the whole view.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // find returns null when the list has no Dragon entry. The item then still shows its
            // backgrounds, but BeView draws nothing and a tap reports a null type.
            BeItemBox(
                detail =  beDetailList.find { it.beType == BeType.Dragon },
                background = "ic_rh_dragon_normal",
                state = state,
                round = round,
                loseBackground = "ic_rh_dragon_lose",
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.5167f),
                roundState = round?.gameResult == GameResult.DRAGON,
                winningBackground = "ic_rh_dragon_win",
                onOffsetCaptured = remember(onGetOffset) {
                    { offset: Offset ->
                        offsetList[BeType.Dragon] = offset
                        // The map reaches four entries only after every item has been laid out
                        // once. From then on, each later position change of any item sends a fresh
                        // copy of all four anchors. toMap keeps the receiver from holding the live
                        // state map.
                        if (offsetList.size == 4) onGetOffset(offsetList.toMap())
                    }
                },
                onTypeOffset = { type, offset -> onTypeOffset(type, offset) }
            )
            // Fixed 2.dp gap. Because both sides are weighted, they split the width that remains
            // after the gap.
            Spacer(Modifier.width(2.dp))
            // Mirrors the Dragon item with Tiger assets. It is highlighted only when the result is
            // TIGER.
            BeItemBox(
                detail = beDetailList.find { it.beType == BeType.Tiger },
                background = "ic_rh_tiger_normal",
                state = state,
                round = round,
                loseBackground = "ic_rh_tiger_lose",
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.5167f),
                roundState = round?.gameResult == GameResult.TIGER,
                winningBackground = "ic_rh_tiger_win",
                onOffsetCaptured = remember(onGetOffset) {
                    { offset: Offset ->
                        offsetList[BeType.Tiger] = offset
                        // Same rule as the Dragon entry: nothing is reported until Dragon, Tiger,
                        // Tie and SuitedTie are all in the map.
                        if (offsetList.size == 4) onGetOffset(offsetList.toMap())
                    }
                },
                onTypeOffset = { type, offset -> onTypeOffset(type, offset) }
            )
        }
        // Overlay drawn after the Row, so the tie areas sit on top of the Dragon and Tiger images,
        // centred within the same bounds.
        Box(
            modifier = Modifier.matchParentSize()
        ) {
            // The Column fills the overlay's height and centres its two children vertically. Both
            // tie items are sized from the Column's width through fillMaxWidth(0.366f).
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Highlighted for both TIE and SUITED_TIE results. A suited tie therefore lights
                // both this item and the Suited Tie item below.
                BeItemBox(
                    detail = beDetailList.find { it.beType == BeType.Tie },
                    background = "ic_rh_tie_normal",
                    state = state,
                    round = round,
                    loseBackground = "ic_rh_tie_lose",
                    modifier = Modifier
                        .fillMaxWidth(0.366f)
                        .aspectRatio(2.577f),
                    roundState = round?.gameResult == GameResult.SUITED_TIE || round?.gameResult == GameResult.TIE,
                    winningBackground = "ic_rh_tie_win",
                    onOffsetCaptured = remember(onGetOffset) {
                        { offset: Offset ->
                            offsetList[BeType.Tie] = offset
                            // Writes the Tie anchor. Once all four types are present, the full map
                            // goes to onGetOffset.
                            if (offsetList.size == 4) onGetOffset(offsetList.toMap())
                        }
                    },
                    onTypeOffset = { type, offset -> onTypeOffset(type, offset) }
                )
                // 1.dp separation between the Tie and Suited Tie areas.
                Spacer(Modifier.height(1.dp))
                // Its ratio (2.436) differs from Tie's (2.577), so at the same width this item is
                // a little taller.
                BeItemBox(
                    detail = beDetailList.find { it.beType == BeType.SuitedTie },
                    background = "ic_rh_suited_tie_normal",
                    state = state,
                    round = round,
                    loseBackground = "ic_rh_suited_tie_lose",
                    modifier = Modifier
                        .fillMaxWidth(0.366f)
                        .aspectRatio(2.436f),
                    roundState = round?.gameResult == GameResult.SUITED_TIE,
                    winningBackground = "ic_rh_suited_tie_win",
                    onOffsetCaptured = remember(onGetOffset) {
                        { offset: Offset ->
                            offsetList[BeType.SuitedTie] = offset
                            // Writes the Suited Tie anchor under the same four-entry rule as the
                            // others.
                            if (offsetList.size == 4) onGetOffset(offsetList.toMap())
                        }
                    },
                    onTypeOffset = { type, offset -> onTypeOffset(type, offset) }
                )
            }
        }
    }
}

/**
 * One tappable area. It reports its own anchor (horizontal centre, top edge) through
 * onOffsetCaptured as it is laid out, and on a tap sends the type with the chip-stack position
 * that BeView last reported. Taps play SoundResource.Be through the player effect manager from the
 * composition local.
 */
@Composable
fun BeItemBox(
    detail: BeDetail?,
    background: String,
    state: RoundState?,
    round: RHRound?,
    loseBackground: String,
    modifier: Modifier = Modifier,
    roundState: Boolean = false,
    winningBackground: String,
    onOffsetCaptured: (Offset) -> Unit,
    onTypeOffset: (BeType?, Offset) -> Unit = { _, _ ->},
) {
    // Chip-stack position, written by BeView's onGetOffset. It stays Offset.Zero until a stack has
    // been laid out, for example when detail is null and BeView draws nothing.
    var pos by remember { mutableStateOf(Offset.Zero) }
    // The transition runs on every composition, but its value is read only by the winning overlay.
    val transition = rememberInfiniteTransition()
    // Goes 0 to 1 in 400 ms linearly, then back again (Reverse), so the winning image fades in and
    // out once every 800 ms.
    val alphaAnim by transition.animateFloat(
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
    // Passed with indication = null, so a tap shows no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading the composition local here means a caller, such as the preview, must provide a
    // LocalPlayerEffectManager.
    val playerEffectManager = LocalPlayerEffectManager.current
    // Captures the anchor on every global positioning pass, not only the first, so moves and
    // resizes are reported again.
    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                // horizontal centre of the item, at its top edge
                val offset = coordinates.positionInWindow().run {
                    // Example: the item at window (100, 50) and 201 px wide gives Offset(200, 50).
                    // The width is an Int, so halving it truncates 100.5 to 100 before it is added
                    // to the Float x.
                    Offset(
                        x + coordinates.size.width / 2,
                        y,
                    )
                }
                // In ListBeView this writes into the shared map, and once all four entries exist
                // it reports them upward.
                onOffsetCaptured(offset)
            }
            .clickableWithSound(
                soundType = SoundResource.Be,
                interactionSource = interactionSource,
                indication = null,
                playerEffectManager = playerEffectManager,
                onClick = {
                    onTypeOffset(detail?.beType, pos)
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // During ShowResults every area, the winner included, gets its losing background. In all
        // other states the normal one is shown.
        RHAssetImage(
            if (state == RoundState.ShowResults) loseBackground else background,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        // roundState is computed by the caller from the round result and is not gated on state, so
        // the blinking overlay appears whenever the result matches.
        if (roundState) {
            // Drawn over the base background with the animated alpha. It fades between the losing
            // image and the winning image.
            RHAssetImage(
                winningBackground,
                modifier = Modifier
                    .matchParentSize()
                    .alpha(alphaAnim),
                contentScale = ContentScale.Crop
            )
        }
        // Placed last so the labels, amounts and chips draw above both backgrounds. Its chip-stack
        // position updates pos for the tap handler.
        BeView(
            modifier = Modifier.matchParentSize(),
            round = round,
            detail = detail,
            onGetOffset = { pos = it }
        )
    }
}

/**
 * Draws the contents of one area according to detail.beType. A null detail, or any type other than
 * the four handled here, produces nothing. onGetOffset receives the chip stack's left edge at
 * three quarters of its height.
 */
@Composable
fun BeView(
    modifier: Modifier = Modifier,
    round: RHRound?,
    detail: BeDetail?,
    onGetOffset: (Offset) -> Unit,
) {
    // Scale shared by the table-amount text in every branch. It rests at 1f between pops.
    val scaleAnim = remember { Animatable(1f) }
    // Keyed on the table amount, so it runs on first composition and again on each change. A
    // change mid-pop cancels the running coroutine and starts over.
    LaunchedEffect(key1 = detail?.tableBeAmount) {
        // Snaps without animating, so every pop starts from 70% size even if the previous pop was
        // still running.
        scaleAnim.snapTo(0.7f)
        // Grows from 0.7 to 1.3 in 100 ms, then settles back to 1 in another 100 ms: a 200 ms pop.
        scaleAnim.animateTo(1.3f, animationSpec = tween(100))
        scaleAnim.animateTo(1f, animationSpec = tween(100))
    }
    // The is checks match the four handled BeType variants. A null detail falls to the empty else.
    when (detail?.beType) {
        is BeType.Dragon -> {
            // Bottom padding keeps the chip stack and the text column clear of the item's lower
            // edge.
            Box(modifier = modifier
                .fillMaxSize()
                .padding(bottom = 4.dp)) {
                // Bottom arrangement stacks the card, title, ratio and amounts upward from the
                // bottom. Start alignment keeps them on the left of the Dragon area.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(top = 4.dp, bottom = 4.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card row appears only when a round is present. ResultView itself also
                    // draws nothing when dragonCard is null.
                    round?.let {
                        // isFlipped = true puts the card before the rank, the mirror of the Tiger
                        // side.
                        ResultView(Modifier.fillMaxWidth(0.65f), it.dragonCard, true)
                        Spacer(Modifier.height(4.dp))
                    }
                    // FillHeight scales the title image to the 20.dp height, and the 65% width
                    // limits how far it can extend.
                    RHAssetImage(
                        "ic_rh_text_dragon",
                        modifier = Modifier
                            .fillMaxWidth(0.65f)
                            .height(20.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                    Spacer(Modifier.height(2.dp))
                    // Fixed ratio label, centred within the same 65% width as the title so both
                    // share one centre line.
                    Text(
                        text = "1:2",
                        modifier = Modifier.fillMaxWidth(0.65f),
                        textAlign = TextAlign.Center,
                        style = AppTypography.run {
                            // run gives access to AppTypography members. Only the colour is
                            // replaced with white.
                            bodyXSmallBold.copy(
                                Color.White
                            )
                        }
                    )
                    // A width-only Spacer inside a Column takes no height, so the ratio text and
                    // the table amount box stay directly adjacent.
                    Spacer(Modifier.width(2.dp))
                    //Nhà cái
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.65f)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.5f),
                                        Color.Transparent
                                    )
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Blank only for exactly 0L. A null amount is not equal to 0L, so it goes
                        // through orZero and toCurrencyFormat instead. The text scales with the
                        // pop animation on each change.
                        Text(
                            text = if (detail.tableBeAmount == 0L) "" else detail.tableBeAmount.orZero().toCurrencyFormat(),
                            modifier = Modifier.scale(scaleAnim.value),
                            style = AppTypography.bodySmallBold.copy(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color(0xFFFEE675),
                                        Color(0xFFDFA72E),
                                        Color(0xFFF0DBA9)
                                    )
                                )
                            ),
                        )
                    }
                    //User
                    Box(modifier = Modifier.fillMaxWidth(0.65f), contentAlignment = Alignment.Center) {
                        // Only a positive user amount is shown, in full (isMillion = false). Zero,
                        // negative or null shows blank.
                        Text(
                            text = if (detail.userBeAmount.orZero() > 0L)
                                detail.userBeAmount.orZero().toCurrencyFormat(isMillion = false) else "",
                            style = AppTypography.bodySmallRegular.copy(Color.White)
                        )
                    }
                }
                // No align modifier, so the stack sits at the Box's default TopStart, on the left
                // behind the text column. Its position feeds the tap offset.
                StackChipView(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 6.dp, top = 2.dp, bottom = 2.dp)
                        .onGloballyPositioned { coordinates ->
                            val offset = coordinates
                                .positionInWindow()
                                .run {
                                    // Left edge, three quarters down. Example: a stack at window
                                    // (10, 20) and 80 px tall reports (10, 80).
                                    Offset(
                                        x = x, y = y + coordinates.size.height * 0.75f
                                    )
                                }
                            // Goes up to BeItemBox's pos, which is what a tap on this area sends
                            // to onTypeOffset.
                            onGetOffset(offset)
                        },
                    listChipBet = detail.listChipBet,
                    chipSize = 24.dp
                )
            }
        }

        is BeType.Tiger -> {
            // Mirror of the Dragon layout for the right-hand area, with the same bottom padding.
            Box(modifier = modifier
                .fillMaxSize()
                .padding(bottom = 4.dp)) {
                // End alignment moves the text block to the right edge, mirroring Dragon's Start.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(top = 4.dp, bottom = 4.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    // Same round gate as Dragon, using the tiger card.
                    round?.let {
                        // isFlipped = false puts the rank before the card, so it reads toward the
                        // centre of the view.
                        ResultView(Modifier.fillMaxWidth(0.65f), it.tigerCard, false)
                        Spacer(Modifier.height(4.dp))
                    }
                    // Tiger's title, ratio and amount boxes are 75% wide, against Dragon's 65%.
                    RHAssetImage(
                        "ic_rh_text_tiger",
                        modifier = Modifier
                            .fillMaxWidth(0.75f)
                            .height(20.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                    // Small gap between the title image and the ratio text.
                    Spacer(Modifier.height(2.dp))
                    // Same fixed ratio label as Dragon, with the style applied directly instead of
                    // through run.
                    Text(
                        text = "1:2",
                        modifier = Modifier.fillMaxWidth(0.75f),
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodyXSmallBold.copy(
                            Color.White
                        )
                    )
                    // Like the Dragon branch, this width-only Spacer adds no height within the
                    // Column.
                    Spacer(Modifier.width(2.dp))
                    //Nhà cái
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.75f)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.5f),
                                        Color.Transparent
                                    )
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Same zero-blank rule and pop scaling as the other areas.
                        Text(
                            text = if (detail.tableBeAmount == 0L) "" else detail.tableBeAmount.orZero().toCurrencyFormat(),
                            modifier = Modifier.scale(scaleAnim.value),
                            style = AppTypography.bodySmallBold.copy(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color(0xFFFEE675),
                                        Color(0xFFDFA72E),
                                        Color(0xFFF0DBA9)
                                    )
                                )
                            ),
                        )
                    }
                    //User
                    Box(
                        modifier = Modifier.fillMaxWidth(0.75f),
                        contentAlignment = Alignment.Center
                    ) {
                        // A user amount shows only when it is above zero, in full form (isMillion
                        // = false).
                        Text(
                            text = if (detail.userBeAmount.orZero() > 0L) detail.userBeAmount.orZero().toCurrencyFormat(
                                isMillion = false
                            )
                            else "",
                            style = AppTypography.bodySmallRegular.copy(Color.White)
                        )
                    }
                }
                // Aligned to BottomEnd so the stack sits on the right edge, opposite Dragon's.
                StackChipView(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 2.dp, end = 6.dp, bottom = 2.dp)
                        .align(Alignment.BottomEnd)
                        .onGloballyPositioned { coordinates ->
                            val offset = coordinates
                                .positionInWindow()
                                .run {
                                    // Same anchor rule as Dragon: left edge of the stack, at 75%
                                    // of its height.
                                    Offset(
                                        x = x, y = y + coordinates.size.height * 0.75f
                                    )
                                }
                            // Updates pos in the Tiger BeItemBox for its tap callback.
                            onGetOffset(offset)
                        },
                    listChipBet = detail.listChipBet,
                    chipSize = 24.dp
                )
            }
        }

        is BeType.Tie -> {
            // No bottom padding here, unlike the Dragon and Tiger branches. The Column adds 2.dp
            // on every side instead.
            Box(modifier = modifier.fillMaxSize()) {
                // Top arrangement stacks the ratio, title and amounts from the top, centred
                // horizontally in the small tie area.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(2.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Fixed ratio label for Tie, shown above the title image.
                    Text(
                        text = "1:11",
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodyXSmallBold.copy(
                            Color.White
                        )
                    )
                    // Only the 10.dp height is set, so FillHeight decides the image's width.
                    RHAssetImage(
                        "ic_rh_text_tie",
                        modifier = Modifier.height(10.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                    //Nhà cái
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.5f),
                                        Color.Transparent
                                    )
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Uses the smaller bodyXSmallBold for the table amount, so it fits the
                        // smaller tie area. It pops like the other areas.
                        Text(
                            text = if (detail.tableBeAmount == 0L) "" else detail.tableBeAmount.orZero().toCurrencyFormat(),
                            modifier = Modifier.scale(scaleAnim.value),
                            style = AppTypography.bodyXSmallBold.copy(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color(0xFFFEE675),
                                        Color(0xFFDFA72E),
                                        Color(0xFFF0DBA9)
                                    )
                                )
                            ),
                        )
                    }
                    //User
                    Box(
                        modifier = Modifier.fillMaxWidth(0.75f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Positive-only user amount, in full, inside a box wider than the 50%
                        // table-amount box above.
                        Text(
                            text = if (detail.userBeAmount.orZero() > 0L) detail.userBeAmount.orZero().toCurrencyFormat(
                                isMillion = false
                            )
                            else "",
                            style = AppTypography.bodySmallRegular.copy(Color.White)
                        )
                    }
                }
                // The stack is aligned BottomStart with an 8.dp start inset. This places it at the
                // lower left of the Tie area.
                StackChipView(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 8.dp, top = 2.dp, end = 0.dp, bottom = 2.dp)
                        .align(Alignment.BottomStart)
                        .onGloballyPositioned { coordinates ->
                            val offset = coordinates
                                .positionInWindow()
                                .run {
                                    // Same anchor rule: left edge, 75% of height.
                                    Offset(
                                        x = x, y = y + coordinates.size.height * 0.75f
                                    )
                                }
                            // Feeds the Tie item's pos, which is used when the Tie area is tapped.
                            onGetOffset(offset)
                        },
                    listChipBet = detail.listChipBet,
                    chipSize = 24.dp
                )
            }
        }

        is BeType.SuitedTie -> {
            // Same structure as Tie, with Suited Tie assets and ratio.
            Box(modifier = modifier.fillMaxSize()) {
                // 2.dp padding on every side, contents stacked from the top and centred.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(2.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Fixed ratio label for Suited Tie.
                    Text(
                        text = "1:51",
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodyXSmallBold.copy(
                            Color.White
                        )
                    )
                    // Height-only sizing like the Tie title. Its width follows from the image's
                    // proportions.
                    RHAssetImage(
                        "ic_rh_text_suited_tie",
                        modifier = Modifier.height(10.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                    //Nhà cái
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.5f)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color.Black.copy(alpha = 0.5f),
                                        Color.Transparent
                                    )
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Same zero-blank rule, smaller style and pop scaling as Tie.
                        Text(
                            text = if (detail.tableBeAmount == 0L) "" else detail.tableBeAmount.orZero().toCurrencyFormat(),
                            modifier = Modifier.scale(scaleAnim.value),
                            style = AppTypography.bodyXSmallBold.copy(
                                brush = Brush.linearGradient(
                                    listOf(
                                        Color(0xFFFEE675),
                                        Color(0xFFDFA72E),
                                        Color(0xFFF0DBA9)
                                    )
                                )
                            ),
                        )
                    }
                    //User
                    Box(
                        modifier = Modifier.fillMaxWidth(0.75f),
                        contentAlignment = Alignment.Center
                    ) {
                        // Positive-only user amount, in full form.
                        Text(
                            text = if (detail.userBeAmount.orZero() > 0L) detail.userBeAmount.orZero().toCurrencyFormat(
                                isMillion = false
                            )
                            else "",
                            style = AppTypography.bodySmallRegular.copy(Color.White)
                        )
                    }
                }
                // Aligned TopEnd with isAlignTop = true, so this stack is placed at the top right,
                // unlike the bottom-aligned stacks of the other three areas.
                StackChipView(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = 0.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                        .align(Alignment.TopEnd)
                        .onGloballyPositioned { coordinates ->
                            val offset = coordinates
                                .positionInWindow()
                                .run {
                                    // The anchor is still computed at 75% of the stack's height,
                                    // the same as the other areas.
                                    Offset(
                                        x = x, y = y + coordinates.size.height * 0.75f
                                    )
                                }
                            // Feeds the Suited Tie item's pos for its tap callback.
                            onGetOffset(offset)
                        },
                    listChipBet = detail.listChipBet,
                    chipSize = 24.dp,
                    isAlignTop = true
                )
            }
        }

        else -> {}
    }
}

/**
 * Design-time preview in the Betting state with no round and an empty detail list. Every find
 * returns null, so only the four normal backgrounds appear.
 */
@Composable
@Preview
private fun ListBeViewPreview() {
    // BeItemBox reads LocalPlayerEffectManager, so the preview supplies FakePlayerEffectManager
    // for the clickable sound.
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager()
    ) {
        // 100.dp caps the height. The weighted Dragon and Tiger items then size themselves from
        // the available width and their aspect ratio.
        ListBeView(
            modifier = Modifier.height(100.dp),
            state = RoundState.Betting,
            round = null,
            beDetailList = emptyList()
        )
    }
}

/**
 * Shows one dealt card as an image beside its rank number. isFlipped decides which side of the
 * image the rank is on. A null card returns before anything is emitted, leaving the caller's
 * Column with only the spacer after it.
 */
@Composable
fun ResultView(
    modifier: Modifier = Modifier,
    card: Card?,
    isFlipped: Boolean = true
) {
    // Early return: the Row and its contents are skipped entirely.
    card ?: return
    // Top alignment lines up the rank text with the top of the card image, and the offset on the
    // text lifts it 3.dp further.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Dragon side passes true, the Tiger side false.
        if (isFlipped) {
            // A 46.dp lead-in pushes the card away from the area's left edge.
            Spacer(Modifier.width(46.dp))
            AssetImage(
                getCardDrawable(card),
                modifier = Modifier
                    .size(width = 28.dp, height = 42.dp)
                    .padding(start = 2.dp),
            )
            // 16.dp gap between the card image and the rank.
            Spacer(Modifier.width(16.dp))
            // Shows card.rank.value as plain digits at 24.sp.
            Text(
                text = card.rank.value.toString(),
                modifier = Modifier.offset(y = (-3).dp),
                style = AppTypography.bodyLargeBold.copy(
                    color = Color.White,
                    fontSize = 24.sp
                )
            )
        } else {
            // Shorter 12.dp lead-in, because the text comes first on this side.
            Spacer(Modifier.width(12.dp))
            // The same rank text as the flipped branch, placed before the image.
            Text(
                text = card.rank.value.toString(),
                modifier = Modifier.offset(y = (-3).dp),
                style = AppTypography.bodyLargeBold.copy(
                    color = Color.White,
                    fontSize = 24.sp
                )
            )
            // The same 16.dp gap, this time between the rank and the card.
            Spacer(Modifier.width(16.dp))
            // The padding is inside the 28 by 42 dp size, so the image draws in a 26.dp wide area,
            // inset on the end side instead of the start.
            AssetImage(
                getCardDrawable(card),
                modifier = Modifier
                    .size(width = 28.dp, height = 42.dp)
                    .padding(end = 2.dp),
            )
        }
    }
}
