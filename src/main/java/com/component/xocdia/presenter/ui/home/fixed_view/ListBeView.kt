/*
 * Draws a betting board of seven bet cells laid out as three cells over four, where each cell
 * shows the table total, a label and icon, the player's own stake, an optional multiplier badge
 * and a chip stack. ListBeView looks up each cell's BeDetail and Multiplier by BeType and passes
 * them to BeItemBox, which layers backgrounds, BeView, the badge and StackChipView. Each cell
 * reports its window position into one remembered state map, and once all seven types are present
 * a copy of that map goes to onTypeFixedActionPosition. A click reports the cell's bet type with
 * the chip stack anchor captured during layout. A winning cell gets a pulsing overlay, and BeView
 * bounces the table amount whenever it changes.
 */
package com.component.xocdia.presenter.ui.home.fixed_view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.utils.FakePlayerEffectManager
import com.component.common.data.manager.sound.SoundResource
import com.component.common.theme.AppTypography
import com.component.common.ui.common.StackChipView
import com.component.common.utils.NumberExt
import com.component.common.utils.clickableWithSound
import com.component.common.utils.shimmer
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.component.XDAssetImage
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail

/**
 * One weighted cell of a board row, drawn as stacked layers in a Box: an optional pulsing winning
 * background, the base background, the BeView text column, an optional multiplier badge and the
 * chip stack at the bottom end. Its position is reported through onOffsetCaptured on every layout
 * pass, and its click is reported through onBeItemClick.
 */
@Composable
fun RowScope.BeItemBox(
    beDetail: BeDetail?,
    background: String,
    modifier: Modifier = Modifier,
    weight: Float = 1f,
    isWinning: Boolean = false,
    winningBackground: String,
    multiplier: Multiplier?,
    onOffsetCaptured: (Offset) -> Unit,
    onBeItemClick: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // Written by the chip stack's onGloballyPositioned and read by the click handler, so a click
    // before the stack has been laid out reports Offset.Zero.
    var currentOffset by remember { mutableStateOf(Offset.Zero) }
    val animateTransition = rememberInfiniteTransition()
    // Runs from 0 to 1 in 400 ms and back, so the winning overlay fades in and out over an 800 ms
    // cycle; the transition is created even when the cell is not winning.
    val animateTransitionAlpha by animateTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(400, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        )
    )
    // Horizontal shift (in px) applied to the chip stack position reported on click
    val chipOffsetX = with(LocalDensity.current) { 6.dp.toPx() }
    // The weight is applied here so callers only pass a number. The reported point is the
    // horizontal centre and one third down from the top: a cell at (100, 200) sized 300x90 px
    // reports (250, 230). size.width / 2 is integer division, so an odd width of 301 adds 150.
    val mergedModifier = modifier.weight(weight).onGloballyPositioned { coordinates ->
        val position = coordinates.positionInWindow()
        val size = coordinates.size
        onOffsetCaptured.invoke(
            Offset(position.x + size.width / 2, position.y + size.height / 3)
        )
    }
    // With indication null no ripple is drawn, and the tap feedback is the Be sound played through
    // the effect manager taken from the composition local.
    val interactionSource = remember { MutableInteractionSource() }
    val effectManager = LocalPlayerEffectManager.current
    Box(
        modifier = mergedModifier
            .clickableWithSound(
                SoundResource.Be,
                interactionSource = interactionSource,
                indication = null,
                playerEffectManager = effectManager,
            ) {
                // beType is null when the list held no BeDetail for this cell; the offset is the
                // last chip stack anchor.
                onBeItemClick.invoke(beDetail?.beType, currentOffset)
            },
        contentAlignment = Alignment.Center
    ) {
        // In a Box later children paint on top, so this overlay sits beneath the base background
        // and shows only where that image lets it through.
        if (isWinning) {
            XDAssetImage(
                winningBackground,
                modifier = Modifier
                    .matchParentSize()
                    .alpha(animateTransitionAlpha),
                contentScale = ContentScale.FillWidth
            )
        }
        // FillBounds stretches the base image to the cell's exact size, ignoring its aspect ratio,
        // unlike the FillWidth overlay.
        XDAssetImage(
            background,
            modifier = Modifier
                .matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        BeView(
            Modifier.fillMaxWidth(),
            beDetail,
        )
        // The badge only appears when a Multiplier exists for this type; it is pushed 26 dp inward
        // only for the TwoRed cell, which ListBeView gives double weight.
        multiplier?.let {
            MultiplierView(
                Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = if (beDetail?.beType == BeType.TwoRed) 26.dp else 0.dp)
                    .offset(x = 2.dp),
                multiplier.value
            )
        }
        StackChipView(
            Modifier
                .height(70.dp)
                .align(Alignment.BottomEnd)
                .padding(
                    top = 2.dp,
                    end = 6.dp,
                    bottom = 4.dp
                )
                .onGloballyPositioned { layoutCoordinates ->
                    val position = layoutCoordinates.positionInWindow()
                    val height = layoutCoordinates.size.height
                    // The anchor is the stack's left edge minus 6 dp and three quarters down its
                    // height. A stack at (500, 300) px, 80 px tall, at density 2 gives chipOffsetX
                    // 12 and an anchor of (488, 360).
                    currentOffset = Offset(position.x - chipOffsetX, height * 0.75f + position.y)
                },
            beDetail?.listChipBet,
        )
    }
}

/**
 * Vertical column of a cell's texts: the table total in a bordered pill, the bet label, the bet
 * icon and the player's own stake on a faded gold band.
 */
@Composable
fun BeView(modifier: Modifier = Modifier, beDetail: BeDetail?) {
    val beAmountScale = remember { Animatable(1f) }
    // Keyed on the table amount, so the bounce runs on first composition and again on every
    // change. It snaps to 0.7, grows to 1.3 in 100 ms and settles to 1 in 100 ms; a change
    // mid-bounce cancels the running coroutine and restarts from 0.7.
    LaunchedEffect(beDetail?.tableBeAmount) {
        beAmountScale.snapTo(0.7f)
        beAmountScale.animateTo(1.3f, tween(100))
        beAmountScale.animateTo(1f, tween(100))
    }
    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // sizeIn before fillMaxWidth caps the pill at 70 dp, so in wider cells it stays 70 dp wide
        // and centred.
        Box(
            modifier = Modifier
                .sizeIn(maxWidth = 70.dp)
                .fillMaxWidth()
                .padding(top = 5.dp)
                .border(
                    1.dp,
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFD8D5B6),
                            Color(0xFFB69863)
                        )
                    ),
                    RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            // A null detail, a null amount or an amount of 0 leave the pill empty, while its
            // border stays drawn.
            Text(
                text = if (beDetail?.tableBeAmount != null && beDetail.tableBeAmount != 0L)
                    with(NumberExt) { beDetail.tableBeAmount.toCurrencyFormat() } ?: ""
                else "",
                modifier = Modifier.scale(beAmountScale.value),
                style = AppTypography.bodySmallBold().copy(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFFFEE675),
                            Color(0xFFDFA72E),
                            Color(0xFFF0DBA9)
                        ),
                    )
                )
            )
        }
        // getDataFromBeType returns a pair whose first value is the label text and whose second
        // value is the icon asset name used below; it is also called when beType is null.
        Text(
            text = BeType.getDataFromBeType(beDetail?.beType).first,
            style = AppTypography.bodyXSmallBold().copy(
                color = Color(0xFFFFFFFF),
                shadow = Shadow(
                    Color(0xCC000000),
                    Offset(0f, 0.5f),
                    0f
                )
            )
        )
        XDAssetImage(
            BeType.getDataFromBeType(beDetail?.beType).second,
            modifier = Modifier
                .height(14.dp)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 1.dp)
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0x00F6CA38),
                            Color(0x66F6CA38),
                            Color(0x00F6CA38),
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // Only a positive stake is shown, and null, zero or negative values leave the band
            // blank. Unlike the table total, this amount is formatted with isMillion = false.
            Text(
                text = if ((beDetail?.userBeAmount ?: 0L) > 0L)
                    with(NumberExt) { (beDetail?.userBeAmount ?: 0L).toCurrencyFormat(isMillion = false) }
                else "",
                style = AppTypography.bodyLargeBold().copy(
                    color = Color.White,
                    shadow = Shadow(
                        Color(0xCC000000),
                        Offset(0f, 0.5f),
                        0f
                    )
                )
            )
        }
    }
}

/**
 * Builds the two fixed rows of bet cells from flat lists, matching each BeDetail and Multiplier to
 * a cell by BeType with firstOrNull. A type missing from a list gives that cell null data, and
 * only the first entry of a duplicated type is used.
 */
@Composable
fun ListBeView(
    modifier: Modifier = Modifier,
    beDetailList: List<BeDetail>,
    typeWin: BeType?,
    multiplier: List<Multiplier>,
    onTypeFixedActionPosition: (Map<BeType, Offset>) -> Unit = {},
    onBeItemClick: (BeType?, Offset) -> Unit = { _, _ -> },
) {
    // Remembered across recompositions and keyed by BeType, so repeated layout passes overwrite
    // entries instead of adding new ones.
    val beTypePosition = remember { mutableStateMapOf<BeType, Offset>() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //even odd
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.Top
        ) {
            // The top row is inset 7 dp on both sides. With weights 1, 2 and 1, the width left
            // after spacers splits 1:2:1 between Even, TwoRed and Odd.
            Spacer(modifier = Modifier.width(7.dp))
            // Every cell's callback checks for size 7, which is reached only after all seven cells
            // (three here, four below) have reported. From then on, every later layout pass of any
            // cell sends a fresh toMap snapshot, so the receiver never holds the live state map.
            BeItemBox(
                beDetailList.firstOrNull {
                    it.beType == BeType.Even
                },
                "ic_xd_background_even",
                isWinning = BeType.isWinning(BeType.Even, typeWin),
                winningBackground = "ic_xd_background_win_even",
                multiplier = multiplier.firstOrNull { it.beType == BeType.Even },
                onOffsetCaptured = {
                    beTypePosition[BeType.Even] = it
                    if (beTypePosition.size == 7) onTypeFixedActionPosition.invoke(beTypePosition.toMap())
                }
            ) { beType, offset ->
                onBeItemClick.invoke(beType, offset)
            }
            Spacer(modifier = Modifier.width(4.dp))
            BeItemBox(
                beDetailList.firstOrNull {
                    it.beType == BeType.TwoRed
                },
                "ic_xd_background_2_red",
                weight = 2f,
                isWinning = BeType.isWinning(BeType.TwoRed, typeWin),
                winningBackground = "ic_xd_background_win_2_red",
                multiplier = multiplier.firstOrNull { it.beType == BeType.TwoRed },
                onOffsetCaptured = {
                    beTypePosition[BeType.TwoRed] = it
                    if (beTypePosition.size == 7) onTypeFixedActionPosition.invoke(beTypePosition.toMap())
                }
            ) { beType, offset ->
                onBeItemClick.invoke(beType, offset)
            }
            Spacer(modifier = Modifier.width(4.dp))
            BeItemBox(
                beDetailList.firstOrNull {
                    it.beType == BeType.Odd
                },
                "ic_xd_background_odd",
                isWinning = BeType.isWinning(BeType.Odd, typeWin),
                winningBackground = "ic_xd_background_win_odd",
                multiplier = multiplier.firstOrNull { it.beType == BeType.Odd },
                onOffsetCaptured = {
                    beTypePosition[BeType.Odd] = it
                    if (beTypePosition.size == 7) onTypeFixedActionPosition.invoke(beTypePosition.toMap())
                }
            ) { beType, offset ->
                onBeItemClick.invoke(beType, offset)
            }
            Spacer(modifier = Modifier.width(7.dp))
        }
        // A 6 dp gap separates the rows; IntrinsicSize.Max makes each row as tall as its tallest
        // cell.
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            verticalAlignment = Alignment.Top
        ) {
            // The bottom row has no side insets, and its four equal-weight cells are split by 4 dp
            // gaps except for the 8 dp gap between OneRed and ThreeRed.
            BeItemBox(
                beDetailList.firstOrNull {
                    it.beType == BeType.ZeroRed
                },
                "ic_xd_background_0_red",
                isWinning = BeType.isWinning(BeType.ZeroRed, typeWin),
                winningBackground = "ic_xd_background_win_0_red",
                multiplier = multiplier.firstOrNull { it.beType == BeType.ZeroRed },
                onOffsetCaptured = {
                    beTypePosition[BeType.ZeroRed] = it
                    if (beTypePosition.size == 7) onTypeFixedActionPosition.invoke(beTypePosition.toMap())
                }
            ) { beType, offset ->
                onBeItemClick.invoke(beType, offset)
            }
            Spacer(modifier = Modifier.width(4.dp))
            BeItemBox(
                beDetailList.firstOrNull {
                    it.beType == BeType.OneRed
                },
                "ic_xd_background_1_red",
                isWinning = BeType.isWinning(BeType.OneRed, typeWin),
                winningBackground = "ic_xd_background_win_1_red",
                multiplier = multiplier.firstOrNull { it.beType == BeType.OneRed },
                onOffsetCaptured = {
                    beTypePosition[BeType.OneRed] = it
                    if (beTypePosition.size == 7) onTypeFixedActionPosition.invoke(beTypePosition.toMap())
                }
            ) { beType, offset ->
                onBeItemClick.invoke(beType, offset)
            }
            Spacer(modifier = Modifier.width(8.dp))
            BeItemBox(
                beDetailList.firstOrNull {
                    it.beType == BeType.ThreeRed
                },
                "ic_xd_background_3_red",
                isWinning = BeType.isWinning(BeType.ThreeRed, typeWin),
                winningBackground = "ic_xd_background_win_3_red",
                multiplier = multiplier.firstOrNull { it.beType == BeType.ThreeRed },
                onOffsetCaptured = {
                    beTypePosition[BeType.ThreeRed] = it
                    if (beTypePosition.size == 7) onTypeFixedActionPosition.invoke(beTypePosition.toMap())
                }
            ) { beType, offset ->
                onBeItemClick.invoke(beType, offset)
            }
            Spacer(modifier = Modifier.width(4.dp))
            BeItemBox(
                beDetailList.firstOrNull {
                    it.beType == BeType.FourRed
                },
                "ic_xd_background_4_red",
                isWinning = BeType.isWinning(BeType.FourRed, typeWin),
                winningBackground = "ic_xd_background_win_4_red",
                multiplier = multiplier.firstOrNull { it.beType == BeType.FourRed },
                onOffsetCaptured = {
                    beTypePosition[BeType.FourRed] = it
                    if (beTypePosition.size == 7) onTypeFixedActionPosition.invoke(beTypePosition.toMap())
                }
            ) { beType, offset ->
                onBeItemClick.invoke(beType, offset)
            }
        }
    }
}

/**
 * Shimmering badge image chosen from the multiplier value. Because Column is inline, the return in
 * the else branch leaves MultiplierView itself before the image is composed.
 */
@Composable
fun MultiplierView(modifier: Modifier = Modifier, value: Int) {
    Column(
        modifier = modifier
            .padding(2.dp)
            .shimmer(4.dp, true),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Values without a matching asset render nothing
        val assetImageName = when (value) {
            3 -> "ic_xd_x3"
            5 -> "ic_xd_x5"
            8 -> "ic_xd_x8"
            10 -> "ic_xd_x10"
            20 -> "ic_xd_x20"
            30 -> "ic_xd_x30"
            100 -> "ic_xd_x100"
            else -> return
        }
        XDAssetImage(assetImageName, modifier = Modifier.size(width = 27.dp, height = 21.dp))
    }
}

/**
 * Supplies a fake effect manager because BeItemBox reads LocalPlayerEffectManager for its click
 * sound. With empty lists and no winner, every cell renders blank with no badge and no overlay.
 */
@Preview
@Composable
private fun ListBeViewPreview() {
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        ListBeView(
            beDetailList = emptyList(),
            typeWin = null,
            multiplier = emptyList(),
        )
    }
}
