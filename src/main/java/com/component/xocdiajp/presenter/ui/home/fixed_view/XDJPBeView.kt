/*
 * Renders a betting panel: a countdown and viewer header, the list of bet areas, a chip selector
 * below them, and, while a round is in betting, an overlay that animates chips flying into the bet
 * areas. XDJPBeView keeps two positions reported by child callbacks in remembered state: the
 * countdown center and a per-BeType map of bet area offsets. It passes both to FlyingChips.
 * FlyingChips compares each new beDetailList with the previous one it kept and turns each bet
 * type's rise in tableBeAmount into chip animations. It removes each chip from its list when that
 * chip's animation ends.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.Multiplier
import com.component.xocdiajp.presenter.LocalPlayerEffectManager
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.AnimatingChip
import com.component.xocdiajp.presenter.ui.home.fixed_view.model.BeDetail
import kotlin.random.Random

@Composable
fun XDJPBeView(
    modifier: Modifier = Modifier,
    mainModifier: Modifier,
    subModifier: Modifier,
    isFirstEnabled: Boolean,
    isSecondEnabled: Boolean,
    countdownSeconds: Int,
    viewerCount: Int,
    type: BeType?,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    state: RoundState?,
    listBeChip: List<BeChip>,
    onChipTap: (BeChip, Offset) -> Unit = { _, _ -> },
    onOffsetChanged: (Offset) -> Unit = {},
    onClear: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onBeTap: (BeType?,Offset) -> Unit = {_: BeType?, _: Offset -> }
) {
    // Set by DefaultCountdownAndViewerView's center callback and used as the start point of every
    // flying chip; it stays Offset.Zero until that callback fires.
    var containerCoords by remember { mutableStateOf(Offset.Zero) }
    // Filled by ListBeView's onOffsetCaptured; a bet type missing from this map sends its chips
    // toward Offset.Zero.
    var betAreaCoords by remember { mutableStateOf<Map<BeType, Offset>>(emptyMap()) }

    // Gates both the flying chip overlay and the enabled state of the two action buttons in
    // ChipsAndBeView.
    val isBetting = state is RoundState.Betting
    Box(
        modifier = modifier
    ) {

        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            Column(
            ) {
                DefaultCountdownAndViewerView(
                    viewerCount, countdownSeconds,
                    roundState = state, onCenterPositionChanged = { offset ->
                        containerCoords = offset
                    })
                Spacer(modifier = Modifier.height(4.dp))
                Column(
                    modifier = mainModifier,
                ) {
                    ListBeView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        beDetailList = beDetailList,
                        beWinning = type,
                        statate = state,
                        multiplier = multiplier,
                        onOffsetCaptured = {
                            betAreaCoords = it
                        },
                        onClick = onBeTap
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        // The overlay exists only during betting, so leaving that state drops FlyingChips'
        // remembered baseline list and any chips still in flight.
        if (isBetting) {
            val values = beDetailList
            // matchParentSize lets the overlay cover the outer Box without changing that Box's
            // measured size.
            FlyingChips(
                modifier = Modifier
                    .matchParentSize(),
                containerCoords, values, betAreaCoords
            )
        }
    }

    // Sits outside the Box; onClear and onDismiss are wired to the bet-again and double buttons,
    // which are enabled only when their flag is set and the round is betting.
    ChipsAndBeView(
        modifier = subModifier,
        isBeAgainEnabled = isFirstEnabled && isBetting,
        isDoubleEnabled = isSecondEnabled && isBetting,
        listBeChip = listBeChip,
        onClickBeAgain = onClear,
        onClickDouble = onDismiss,
        disableBrush = Brush.radialGradient(listOf(Color(0xFF25303A), Color(0xFF0D1925))),
        playerEffectManager = LocalPlayerEffectManager.current,
        onSelectChip = { chip, offset -> onChipTap(chip, offset) },
        onFirstInitPositionChip = { offset -> onOffsetChanged(offset) }
    )
}

@Composable
private fun FlyingChips(
    modifier: Modifier,
    containerCoords: Offset,
    beDetailList: List<BeDetail>,
    betAreaCoords: Map<BeType, Offset>,
) {
    val density = LocalDensity.current
    // Jitter bounds for each chip's landing point; Random.nextInt excludes the upper bound, so at
    // density 2 the offsets fall in -10..9 px.
    val startRandom = -with(density) { 5.dp.toPx() }.toInt()
    val endRandom = with(density) { 5.dp.toPx() }.toInt()

    // Chips start 58dp above the countdown center and land 30dp above their bet area's offset.
    val minBetAreaOffsetPx = with(density) { 58.dp.toPx() }.toInt()
    val maxNumberPx = with(density) { 30.dp.toPx() }.toInt()


    // Holds the list from the previous effect run; it starts as the first list seen, so amounts
    // present at first composition spawn no chips.
    var oldBeDetailList by remember {
        mutableStateOf(beDetailList)
    }
    val animatingChips = remember { mutableStateListOf<AnimatingChip>() }
    LaunchedEffect(beDetailList) {
        // Spawn chips only for the amount added to each bet type since the last update
        beDetailList.forEach { currentValue ->
            val prevValue =
                oldBeDetailList.find { it.beType == currentValue.beType }?.tableBeAmount ?: 0L
            // Unchanged or lower amounts spawn nothing; a bet type missing from the previous list
            // is compared against 0.
            if (currentValue.tableBeAmount > prevValue) {

                val increase =
                    (currentValue.tableBeAmount - prevValue).toInt()
                // The increase is integer-divided by 1000 before chips are chosen, e.g. 2000
                // rising to 7500 gives 5500 / 1000 = 5, and any increase under 1000 passes 0.
                val chips = ChipType.calculateChips(increase / 1000)

                chips.forEach { chip ->
                    animatingChips.add(
                        AnimatingChip(
                            id = Random.nextLong(),
                            iconRes = chip.iconRes,
                            beType = currentValue.beType,
                            dx = Random.nextInt(startRandom, endRandom),
                            dy = Random.nextInt(startRandom, endRandom)
                        )
                    )
                }
            }
        }
        // Moving the baseline forward means the next change only animates its own difference.
        oldBeDetailList = beDetailList
    }

    Box(modifier = modifier.fillMaxWidth()) {

        // Grouping by beType gives each bet area its own index sequence, so delays stagger within
        // one area: its third chip starts 200 ms after its first.
        animatingChips.groupBy { it.beType }.forEach { (betType, chip) ->
            val targetOffset = betAreaCoords[betType] ?: Offset.Zero
            chip.forEachIndexed { index, chip ->
                key(chip.id) {
                FlyingChip(
                    imageRes = chip.iconRes,
                    startPos = Offset(
                        containerCoords.x, containerCoords.y - minBetAreaOffsetPx
                    ),
                    end = Offset(
                        targetOffset.x + chip.dx,
                        targetOffset.y + chip.dy - maxNumberPx,
                    ),
                    delayMillis = index * 100,
                    durationMillis = 600,
                    onAnimationEnd = {
                        animatingChips.remove(chip)
                    }
                )
                }
            }
        }
    }
}
