/*
 * Draws a betting panel: a countdown and viewer header above a list of bet spots, followed by a
 * chip layer for picking and dragging chips. The header reports its center position and the bet
 * list reports each bet type's offset. Both values go into remembered state, which the flying-chip
 * overlay reads while the round is in the Betting state. The overlay compares each new bet detail
 * list with the one before it. For every bet type whose table amount grew, it animates chips from
 * the header toward that bet spot and drops each chip from shared state once its flight ends.
 */
package com.component.xocdia.presenter.ui.home.fixed_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.component.common.data.model.RoundState
import com.component.common.ui.common.ChipsAndBeView
import com.component.common.ui.common.DefaultCountdownAndViewerView
import com.component.common.ui.common.FlyingChip
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.ChipType
import com.component.xocdia.data.model.BeType
import com.component.xocdia.data.model.Multiplier
import com.component.xocdia.presenter.LocalPlayerEffectManager
import com.component.xocdia.presenter.ui.home.fixed_view.model.AnimatingChip
import com.component.xocdia.presenter.ui.home.fixed_view.model.BeDetail
import kotlin.random.Random

/**
 * Keeps its own list of chips in flight. Each change to beDetailList can add chips, and each
 * finished animation removes one, so chips from earlier updates can still be flying when new ones
 * arrive.
 */
@Composable
private fun FlyingChips(
    modifier: Modifier,
    startOffset: Offset,
    beDetailList: List<BeDetail>,
    beOffsetMap: Map<BeType, Offset>
) {
    val density = LocalDensity.current
    // Jitter range of plus or minus 5dp in pixels. nextInt excludes the upper bound, so at density
    // 2 each offset falls in -10..9.
    val startRandom = -with(density) { 5.dp.toPx() }.toInt()
    val endRandom = with(density) { 5.dp.toPx() }.toInt()
    // Previous bet list, kept across recompositions so each effect run can compute per-type
    // increases.
    val oldBeDetailList = remember { mutableStateOf(beDetailList) }
    val animatingChips = remember { mutableStateListOf<AnimatingChip>() }
    // Spawn one flying chip per chip unit of every bet amount increase since the last list
    LaunchedEffect(beDetailList) {
        beDetailList.forEach { newBet ->
            val oldBet = oldBeDetailList.value.find { it.beType == newBet.beType }?.tableBeAmount ?: 0L
            if (newBet.tableBeAmount > oldBet) {
                val delta = newBet.tableBeAmount - oldBet
                // The increase is divided by 1000 with integer division before being split into
                // chips. Going from 2000 to 7500 gives delta 5500, which is passed as 5, and the
                // remainder is dropped.
                val chipList = ChipType.calculateChips(delta.toInt() / 1000)
                chipList.forEach { chip ->
                    animatingChips.add(AnimatingChip(
                        Random.nextLong(),
                        iconRes = chip.iconRes,
                        beType = newBet.beType,
                        dx = Random.nextInt(startRandom, endRandom),
                        dy = Random.nextInt(startRandom, endRandom)
                    ))
                }
            }
        }
        // Updated only after every bet type is processed, so the next run compares against this
        // list.
        oldBeDetailList.value = beDetailList
    }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Grouping by bet type restarts the index, and so the stagger delay, separately for each
        // spot.
        animatingChips.groupBy { it.beType }
            .forEach { (betType, chips) ->
                val base = beOffsetMap[betType] ?: Offset.Zero
                // The target x comes from the reported spot offset, or 0 if none has been reported
                // yet. The target y is fixed: 70dp for Even, TwoRed and Odd, and 160dp for the
                // red-count types.
                val (dxBase, dyBase) = when (betType) {
                    BeType.Even, BeType.TwoRed -> Pair(base.x, with(density) { 70.dp.toPx() })
                    BeType.Odd -> Pair(base.x, with(density) { 70.dp.toPx() })
                    BeType.ZeroRed, BeType.OneRed, BeType.ThreeRed, BeType.FourRed -> Pair(
                        base.x,
                        with(density) { 160.dp.toPx() }
                    )
                }

                chips.forEachIndexed { index, chip ->
                    key(chip.id) {
                    // Every chip starts at the header center x and 8dp down. Chips are staggered
                    // by 100ms each, so the third chip of a spot starts at 200ms and lands at
                    // 800ms.
                    FlyingChip(
                        imageRes = chip.iconRes,
                        startPos = Offset(startOffset.x, with(density) { 8.dp.toPx() }),
                        end = Offset(chip.dx.plus(dxBase), chip.dy.plus(dyBase)),
                        delayMillis = index * 100,
                        durationMillis = 600,
                        onAnimationEnd = { animatingChips.remove(chip) }
                    )
                    }
                }
            }
    }
}

@Composable
fun XDBeView(
    modifier: Modifier = Modifier,
    mainModifier: Modifier,
    subModifier: Modifier,
    hostTimeOut: Boolean,
    isOnTime: Boolean,
    timeOut: Int,
    gameRound: Int,
    activeBeType: BeType?,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    roundState: RoundState?,
    listBeChip: List<BeChip>,
    onStartChips: (BeChip, startOffset: Offset) -> Unit = { _, _ -> },
    onEndDrag: (Offset) -> Unit = {},
    onCancelled: () -> Unit = {},
    onBeGloWed: () -> Unit = {},
    onBetPlaced: (BeType?, Offset) -> Unit = { _, _ -> }
) {
    // Written by child position callbacks and read by the overlay. The overlay uses Offset.Zero
    // and an empty map until the children report.
    val subContainerOffsetState = remember { mutableStateOf(Offset.Zero) }
    val beTypeMapOffsetState = remember { mutableStateOf(mapOf<BeType, Offset>()) }
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            Column(Modifier, Arrangement.Top, Alignment.Start) {
                DefaultCountdownAndViewerView(
                    remainingTime = gameRound,
                    watching = timeOut,
                    roundState = roundState,
                    onCenterPositionChanged = {
                        subContainerOffsetState.value = it
                    }
                )
                Spacer(Modifier.height(12.dp))
                Column(mainModifier, Arrangement.Top, Alignment.Start) {
                    ListBeView(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        beDetailList,
                        activeBeType,
                        multiplier,
                        {
                            beTypeMapOffsetState.value = it
                        },
                        onBetPlaced
                    )
                }
            }
            // Outside Betting the overlay leaves composition, and its remembered previous list and
            // in-flight chips go with it.
            if (roundState is RoundState.Betting) {
                FlyingChips(
                    modifier = Modifier.matchParentSize(),
                    startOffset = subContainerOffsetState.value,
                    beDetailList = beDetailList,
                    beOffsetMap = beTypeMapOffsetState.value
                )
            }
        }
    }
    // The drag layer is enabled only when the player is on time and betting is open. The host flag
    // is gated the same way.
    val gestureRendering =
        isOnTime && roundState is RoundState.Betting
    val hostRendering = hostTimeOut && roundState is RoundState.Betting
    val colorReversal = Brush.radialGradient(
        colors = listOf(Color(0xFF25303A), Color(0xFF0D1925))
    )
    val playerEffectManager = LocalPlayerEffectManager.current
    // Emitted after the outer Box rather than inside it, so its placement depends on the caller's
    // layout.
    ChipsAndBeView(
        subModifier,
        hostRendering,
        gestureRendering,
        listBeChip,
        onCancelled,
        onBeGloWed,
        colorReversal,
        playerEffectManager,
        { chip, offset -> onStartChips(chip, offset) },
        { offset -> onEndDrag(offset) }
    )
}
