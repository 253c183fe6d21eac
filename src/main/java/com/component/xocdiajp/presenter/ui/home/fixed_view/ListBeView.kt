/*
 * Draws the row of seven betting zones and reports where each zone sits on screen. ListBeView lays
 * out BeItemBox cells in a fixed order: Even, ZeroRed, OneRed, TwoRed, ThreeRed, FourRed and Odd.
 * Each cell draws a background, a blinking overlay when it wins, the amounts and label from
 * BeView, an optional multiplier badge and a chip stack. Each cell sends its window position
 * upward, and ListBeView gathers these into a state map keyed by BeType. A tap passes the cell's
 * BeType and the last measured position of its chip stack to the caller's onClick.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view

import com.component.common.utils.FakePlayerEffectManager
import palette.ColorPalette
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.manager.sound.SoundResource
import com.component.common.data.model.RoundState
import com.component.common.theme.AppTypography
import com.component.common.ui.common.StackChipView
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.clickableWithSound
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.component.XDJPAssetImage
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail

/**
 * Draws one betting cell inside a Row, sized by weight and aspectRatio. Layers are drawn in
 * declaration order: background, then the win overlay, then BeView, then the multiplier badge,
 * then the chip stack. A tap sends the cell's BeType and the chip-stack position captured during
 * layout. That type is null when no BeDetail was found for the cell.
 */
@Composable
fun RowScope.BeItemBox(
    beDetail: BeDetail?,
    background: String,
    loseBackground: String,
    statate: RoundState?,
    modifier: Modifier = Modifier,
    weight: Float = 1f,
    aspectRatio: Float,
    isWinning: Boolean = false,
    winningBackground: String,
    multiplier: Multiplier?,
    onOffsetCaptured: (Offset) -> Unit,
    onClick: (BeType?, Offset) -> Unit = { _, _ -> }
) {
    // Holds the last measured target point of this cell's chip stack. It starts at Offset.Zero, so
    // a tap before the first layout pass reports Zero as the position.
    val chipCenterState = remember {
        mutableStateOf(Offset.Zero)
    }
    // The transition always runs, even when the cell is not winning. Its value is only read inside
    // the isWinning branch.
    val startAniBgWinning = rememberInfiniteTransition()
    // Alpha rises linearly from 0 to 1 over 400 ms and then reverses. One full fade in and out of
    // the win overlay therefore takes 800 ms.
    val alpha = startAniBgWinning.animateFloat(
        initialValue = 0f, targetValue = 1f, animationSpec = infiniteRepeatable(
            animation = tween(400, easing = LinearEasing), repeatMode = RepeatMode.Reverse
        )
    )
    // This 6dp both pads the Even and Odd chip stacks and shifts the measured chip X. Converting
    // it to pixels with the current density keeps both uses in step. For example, at density 2.0
    // it becomes 12px.
    val spacingVertical = 6.dp
    val spacingVerticalPx = with(LocalDensity.current) { spacingVertical.toPx() }

    Box(
        modifier = modifier
            .weight(weight)
            .aspectRatio(aspectRatio)
            .onGloballyPositioned { coordinates ->
                val pos = coordinates.positionInWindow()
                // The reported point is the horizontal centre and one third of the way down the
                // cell. Width and height are Ints, so the division drops any half pixel. For
                // example, a cell at (100, 200) that is 61x120 reports (130, 240).
                val newX = pos.x + coordinates.size.width / 2
                val newY = pos.y + coordinates.size.height / 3
                // This runs on every layout or position change, not just once, so the caller can
                // receive the same cell's offset many times.
                onOffsetCaptured(Offset(x = newX, y = newY))
            }
            .clickableWithSound(
                soundType = SoundResource.Be,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                playerEffectManager = LocalPlayerEffectManager.current,
                onClick = {
                    onClick(beDetail?.beType, chipCenterState.value)
                },
            )
    ) {
        // The lose background shows only when the round state is exactly ShowResults. A null state
        // or any other state keeps the normal background.
        XDJPAssetImage( modifier = Modifier.fillMaxWidth(),imageId = if (statate != RoundState.ShowResults) background else loseBackground, contentScale = ContentScale.FillBounds)

        // The overlay sits above the background and below the text. Its alpha follows the blinking
        // animation above.
        if (isWinning) {

            XDJPAssetImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(alpha = alpha.value),
                imageId = winningBackground,
                contentScale = ContentScale.FillBounds,
            )
        }

        // BeView fills the cell width and draws on top of the backgrounds, so its layout alone
        // decides where the amounts and label appear.
        BeView(modifier = Modifier.fillMaxWidth(), beDetail = beDetail)

        // The badge is pinned to the cell's right edge and pushed 4dp past it, so it overlaps the
        // neighbouring cell. MultiplierView draws nothing for values it does not recognise.
        if (multiplier != null) {
            MultiplierView(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .offset(x = 4.dp), multiplier.value
            )
        }

        // The chip stack reports where chips fly to when this zone is tapped
        when (beDetail?.beType) {
            // Even keeps its stack in the bottom-right corner and Odd in the bottom-left, each
            // inset by the 6dp spacing. All other types, null included, fall to the centred branch
            // raised 28dp.
            BeType.Even -> {
                // The stack's target point is its left edge minus the spacing in pixels, and three
                // quarters of its height down. For example, a stack at (300, 500) that is 140px
                // tall, with 12px spacing, gives (288, 605).
                StackChipView(
                    modifier = Modifier
                        .height(70.dp)
                        .align(Alignment.BottomEnd)
                        .padding(end = spacingVertical, bottom = spacingVertical)
                        .onGloballyPositioned(
                            onGloballyPositioned = {
                                val pos = it.positionInWindow()
                                val newX = pos.x - spacingVerticalPx
                                val newY = it.size.height * 0.75f + pos.y
                                chipCenterState.value =
                                    Offset(x = newX, y = newY)
                            }
                        ),
                    listChipBet = beDetail?.listChipBet,
                )
            }

            BeType.Odd -> {
                StackChipView(
                    modifier = Modifier
                        .height(70.dp)
                        .align(Alignment.BottomStart)
                        .padding(start = spacingVertical, bottom = spacingVertical)
                        .onGloballyPositioned(
                            onGloballyPositioned = {
                                val pos = it.positionInWindow()
                                val newX = pos.x - spacingVerticalPx
                                val newY = it.size.height * 0.75f + pos.y
                                chipCenterState.value =
                                    Offset(x = newX, y = newY)
                            }
                        ),
                    listChipBet = beDetail?.listChipBet,
                )
            }

            else -> {
                // The centred stack also subtracts the spacing from X, though it has no horizontal
                // padding. Its point is computed with the same formula as the side stacks.
                StackChipView(
                    modifier = Modifier
                        .height(70.dp)
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 28.dp)
                        .onGloballyPositioned(
                            onGloballyPositioned = {
                                val pos = it.positionInWindow()
                                val newX = pos.x - spacingVerticalPx
                                val newY = it.size.height * 0.75f + pos.y
                                chipCenterState.value =
                                    Offset(x = newX, y = newY)
                            }
                        ),
                    listChipBet = beDetail?.listChipBet,
                )
            }
        }
    }
}

/**
 * Draws the zone's contents as one centred column: the table total in a dark pill, the zone icon,
 * the zone label, and the player's own amount on a faded strip. A null beDetail still lays out
 * every element, using empty amounts and whatever BeType returns for a null type.
 */
@Composable
fun BeView(
    modifier: Modifier = Modifier,
    beDetail: BeDetail?,
) {
    // The scale starts at 1, so the amount is drawn at normal size until an effect moves it.
    val scaleBet = remember {
        Animatable(1f)

    }
    // Pulse the table amount whenever it changes
    LaunchedEffect(key1 = beDetail?.tableBeAmount) {
        // The pulse snaps to 0.7, grows to 1.3 over 100 ms, then settles back to 1 over 100 ms,
        // about 200 ms in all. It also runs when BeView first enters composition. A new amount
        // during a pulse cancels the old one and restarts from 0.7.
        scaleBet.snapTo(0.7f)
        scaleBet.animateTo(1.3f, animationSpec = tween(100))
        scaleBet.animateTo(1f, animationSpec = tween(100))
    }
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Side zones get a 27dp gap above the pill, and middle zones get 4dp. Together with the
        // icon heights below (20dp against 54dp), this shifts where the pill and label sit in the
        // two kinds of cell.
        Spacer(
            modifier = Modifier.height(
                (if (beDetail?.beType is BeType.Even || beDetail?.beType is BeType.Odd) 27 else 4).dp
            )
        )
        // The pill is at most 37dp wide, so long formatted amounts have to fit inside that width.
        Box(
            modifier = Modifier
                .sizeIn(
                    maxWidth = 37.dp
                )
                .fillMaxWidth()
                .background(color = Color(0x4D000000), shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 3.dp, vertical = 1.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier.scale(scale = scaleBet.value),
                text = if (beDetail?.tableBeAmount != 0L) {
                    beDetail?.tableBeAmount?.toCurrencyFormat() ?: ""
                } else "",
                style = AppTypography.bodySmallBold().copy(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFFFE97B),
                            Color(0xFFFFE775),
                            Color(0xFFC99929),
                            Color(0xFFF0DBA9)
                        )
                    ),
                    fontSize = 9.sp,
                    lineHeight = 10.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(7.dp))
        // The icon takes the second element of the pair returned for this type, and its height
        // depends on whether the zone is a side or a middle zone.
        XDJPAssetImage(
            modifier = Modifier.height(if (beDetail?.beType is BeType.Even || beDetail?.beType is BeType.Odd) 20.dp else 54.dp),
            imageId = BeType.getDataFromBeTypeVertical(beDetail?.beType).second
        )
        Spacer(modifier = Modifier.height(7.dp))

        Text(
            text = BeType.getDataFromBeType(beDetail?.beType).first,
            style = AppTypography.bodyXSmallBold().copy(
                color = Color(0xFFFFFFFF),
                shadow = Shadow(
                    color = Color(0xCC000000),
                    offset = Offset(0f, 0.5f),
                    blurRadius = 0f
                )
            )
        )

        // The strip behind the player's amount fades from transparent to black and back at half
        // opacity, so the text stays readable over any background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0),
                            Color(0xFF000000),
                            Color(0)
                        )
                    ),
                    alpha = 0.5f
                ),
            contentAlignment = Alignment.Center
        ) {
            // The player's amount shows only when it is above zero, and a null detail counts as
            // zero. It is formatted with isMillion set to false, unlike the table total, which
            // uses the default formatting.
            Text(
                text = if ((beDetail?.userBeAmount ?: 0L) > 0L) (beDetail?.userBeAmount ?: 0L)
                    .toCurrencyFormat(isMillion = false) else "",
                style = AppTypography.bodySmallXRegular().copy(
                    color = ColorPalette.yellowPrimary,
                    shadow = Shadow(
                        color = Color(0xCC000000),
                        offset = Offset(0F, 0.5F),
                        blurRadius = 0F
                    ),
                )
            )
        }
    }

}

/**
 * Builds the full betting row from the detail list, the winning type, the round state and the
 * multipliers. Each cell finds its own entry by BeType, so list order does not matter. A missing
 * entry leaves that cell with null data, and duplicate entries resolve to the first match.
 */
@Composable
fun ListBeView(
    modifier: Modifier = Modifier,
    beDetailList: List<BeDetail>,
    beWinning: BeType?,
    statate: RoundState?,
    multiplier: List<Multiplier>,
    onOffsetCaptured: (Map<BeType, Offset>) -> Unit = { _ -> },
    onClick: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // The map survives recomposition, and each cell overwrites its own key, so it never holds more
    // than seven entries. Once all seven keys are present, every later position change from any
    // cell sends a fresh copy of the whole map through toMap.
    val beItemOffset = remember {
        mutableStateMapOf<BeType, Offset>()
    }
    // Every cell's onClick lambda forwards straight to the caller's onClick. The type and offset
    // therefore reach the caller unchanged.
    Column(modifier = modifier) {
        // IntrinsicSize.Max lets the tallest cell set the row height. The weights and aspect
        // ratios are paired so that all cells match. A middle cell of width w is w/0.37 ≈ 2.70w
        // tall. A side cell of width 1.62162w is 1.62162w/0.6 ≈ 2.70w tall. The total weight is
        // 2×1.62162 + 5 ≈ 8.24, so each middle cell gets about 12.1% of the row width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            //Even
            BeItemBox(
                beDetail = beDetailList.find { it.beType == BeType.Even },
                isWinning = BeType.isWinning(BeType.Even, beWinning),
                background = "ic_xd_jp_bezone_side_chan",
                loseBackground = "ic_xd_jp_bezone_side_chan_lose",
                winningBackground = "ic_xd_jp_bezone_win_chan",
                statate = statate,
                weight = 1.62162f,
                aspectRatio = 0.6f,
                multiplier = multiplier.find { it.beType == BeType.Even },
                onOffsetCaptured = {
                    beItemOffset[BeType.Even] = it
                    if (beItemOffset.size == 7) onOffsetCaptured.invoke(beItemOffset.toMap())
                },
                onClick = { type, offset ->
                    onClick(type, offset)
                },
            )

            //ZeroRed
            BeItemBox(
                beDetail = beDetailList.find { it.beType == BeType.ZeroRed },
                isWinning = BeType.isWinning(BeType.ZeroRed, beWinning),
                background = "ic_xd_jp_bezone_middle",
                loseBackground = "ic_xd_jp_bezone_middle_lose",
                winningBackground = "ic_xd_jp_bezone_win_middle",
                statate = statate,
                aspectRatio = 0.37f,
                multiplier = multiplier.find { it.beType == BeType.ZeroRed },
                onOffsetCaptured = {
                    beItemOffset[BeType.ZeroRed] = it
                    if (beItemOffset.size == 7) onOffsetCaptured.invoke(beItemOffset.toMap())

                },
                onClick = { type, offset ->

                    onClick(type, offset)
                }
            )

            //OneRed
            BeItemBox(
                beDetail = beDetailList.find { it.beType == BeType.OneRed },
                isWinning = BeType.isWinning(BeType.OneRed, beWinning),
                background = "ic_xd_jp_bezone_middle",
                loseBackground = "ic_xd_jp_bezone_middle_lose",
                winningBackground = "ic_xd_jp_bezone_win_middle",
                statate = statate,
                aspectRatio = 0.37f,
                multiplier = multiplier.find { it.beType == BeType.OneRed },
                onOffsetCaptured = {
                    beItemOffset[BeType.OneRed] = it
                    if (beItemOffset.size == 7) onOffsetCaptured.invoke(beItemOffset.toMap())
                },
                onClick = { type, offset ->
                    onClick(type, offset)

                }
            )

            //TwoRed
            BeItemBox(
                beDetail = beDetailList.find { it.beType == BeType.TwoRed },
                isWinning = BeType.isWinning(BeType.TwoRed, beWinning),
                background = "ic_xd_jp_bezone_middle",
                loseBackground = "ic_xd_jp_bezone_middle_lose",
                winningBackground = "ic_xd_jp_bezone_win_middle",
                statate = statate,
                aspectRatio = 0.37f,
                multiplier = multiplier.find { it.beType == BeType.TwoRed },
                onOffsetCaptured = {
                    beItemOffset[BeType.TwoRed] = it
                    if (beItemOffset.size == 7) onOffsetCaptured.invoke(beItemOffset.toMap())
                },
                onClick = { type, offset ->

                    onClick(type, offset)
                }
            )

            //ThreeRed
            BeItemBox(
                beDetail = beDetailList.find { it.beType == BeType.ThreeRed },
                isWinning = BeType.isWinning(BeType.ThreeRed, beWinning),
                background = "ic_xd_jp_bezone_middle",
                loseBackground = "ic_xd_jp_bezone_middle_lose",
                winningBackground = "ic_xd_jp_bezone_win_middle",
                statate = statate,
                aspectRatio = 0.37f,
                multiplier = multiplier.find { it.beType == BeType.ThreeRed },
                onOffsetCaptured = {
                    beItemOffset[BeType.ThreeRed] = it
                    if (beItemOffset.size == 7) onOffsetCaptured.invoke(beItemOffset.toMap())

                },
                onClick = { type, offset ->
                    onClick(type, offset)

                }
            )

            //FourRed
            BeItemBox(
                beDetail = beDetailList.find { it.beType == BeType.FourRed },
                isWinning = BeType.isWinning(BeType.FourRed, beWinning),
                background = "ic_xd_jp_bezone_middle_last",
                loseBackground = "ic_xd_jp_bezone_middle_lose_last",
                winningBackground = "ic_xd_jp_bezone_win_middle",
                statate = statate,
                aspectRatio = 0.37f,
                multiplier = multiplier.find { it.beType == BeType.FourRed },
                onOffsetCaptured = {
                    beItemOffset[BeType.FourRed] = it
                    if (beItemOffset.size == 7) onOffsetCaptured.invoke(beItemOffset.toMap())
                },
                onClick = { type, offset ->
                    onClick(type, offset)

                }
            )

            //Odd
            BeItemBox(
                beDetail = beDetailList.find { it.beType == BeType.Odd },
                isWinning = BeType.isWinning(BeType.Odd, beWinning),
                background = "ic_xd_jp_bezone_side_le",
                loseBackground = "ic_xd_jp_bezone_side_le_lose",
                winningBackground = "ic_xd_jp_bezone_win_le",
                statate = statate,
                weight = 1.62162f,
                aspectRatio = 0.6f,
                multiplier = multiplier.find { it.beType == BeType.Odd },
                onOffsetCaptured = {
                    beItemOffset[BeType.Odd] = it
                    if (beItemOffset.size == 7) onOffsetCaptured.invoke(beItemOffset.toMap())
                },
                onClick = { type, offset ->
                    onClick(type, offset)

                }
            )
        }
    }
}

/**
 * Draws a fixed 27x21dp badge for a known multiplier value.
 */
@Composable
fun MultiplierView(
    modifier: Modifier = Modifier, value: Int
) {
    // Any value other than 3, 5, 10 or 20 hits the return inside the when. That return leaves the
    // composable before XDJPAssetImage is called, so nothing is drawn.
    XDJPAssetImage(
        modifier = modifier.size(
            27.dp, 21.dp
        ), imageId = when (value) {
            3 -> "ic_xd_jp_x3"
            5 -> "ic_xd_jp_x5"
            10 -> "ic_xd_jp_x10"
            20 -> "ic_xd_jp_x20"
            else -> return
        }
    )
}


/**
 * Preview of the empty row. It needs a CompositionLocalProvider because each cell's
 * clickableWithSound reads LocalPlayerEffectManager, and the preview supplies a fake manager.
 */
@Composable
@Preview
private fun ListBeViewPreview() {
    CompositionLocalProvider(
        LocalPlayerEffectManager provides FakePlayerEffectManager(),
    ) {
        // With empty lists, every cell gets a null BeDetail and a null multiplier. So no badges
        // appear, amounts stay blank, and every chip stack uses the centred branch.
        ListBeView(
            beDetailList = emptyList(),
            beWinning = null,
            statate = RoundState.Betting,
            multiplier = emptyList()
        )

    }
}
