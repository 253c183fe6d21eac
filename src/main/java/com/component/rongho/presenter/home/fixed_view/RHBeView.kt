/*
 * Renders the betting panel: a countdown and viewer header, the list of bet areas, a chip selector
 * row and, while a round is betting, an overlay that animates chips flying into bet areas. Child
 * views report screen positions through callbacks, and those positions are stored as state here
 * and passed to FlyingChips. FlyingChips keeps the previous bet list, turns each rise in a bet
 * type's table amount into chip icons, and queues them as AnimatingChip entries. Each entry
 * animates once and removes itself from the queue when its animation ends.
 */
package com.component.rongho.presenter.home.fixed_view

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.component.common.data.model.RoundState
import com.component.common.ui.common.CenterCountdownAndViewerView
import com.component.common.ui.common.ChipsAndBeView
import com.component.common.ui.common.FlyingChip
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.ChipType
import com.component.rongho.data.manager.model.BeType
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.model.AnimatingChip
import com.component.rongho.presenter.home.model.BeDetail

import kotlin.random.Random

@Composable
fun RHBeView(
    modifier: Modifier = Modifier,
    mainModifier: Modifier,
    subModifier: Modifier,
    mainEnabled: Boolean,
    subEnabled: Boolean,
    roundId: Int,
    countdown: Int,
    round: RHRound?,
    beDetailList: List<BeDetail>,
    state: RoundState,
    listBeChip: List<BeChip>,
    onBeChipPlaced: (BeChip, Offset) -> Unit = { _, _ -> },
    onChipOffset: (Offset) -> Unit = {},
    onUndo: () -> Unit = {},
    onClear: () -> Unit = {},
    onBetTypeTapped: (BeType?, Offset) -> Unit = { _ , _ ->}
) {
    // Position reported by CenterCountdownAndViewerView; its x is the start x of every flying chip
    // and stays Offset.Zero until the first report.
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Positions of the bet areas keyed by bet type, as reported by ListBeView; a type missing here
    // makes FlyingChips fall back to Offset.Zero.
    var beOffsets by remember { mutableStateOf<Map<BeType, Offset>>(emptyMap()) }

    val isBetting = state is RoundState.Betting

    Box(modifier, contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CenterCountdownAndViewerView(
                    countdown,
                    roundId,
                    20,
                    state,
                    remember { { offset = it } }
                )

                Spacer(Modifier.height(4.dp))

                Column(
                    modifier = mainModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    ListBeView(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                        state = state,
                        round = round,
                        beDetailList = beDetailList,
                        onGetOffset = remember { { beOffsets = it } },
                        onTypeOffset = onBetTypeTapped
                    )
                }
            }

            // flying chip animation
            if (isBetting) {
                // The overlay exists only during Betting, so leaving that state discards its
                // remembered queue and previous list; on re-entry the first comparison is against
                // the list current at that moment, and no chips fly for amounts placed before it.
                FlyingChips(
                    modifier = Modifier.matchParentSize(),
                    offset = offset,
                    beDetailList = beDetailList,
                    beOffsets = beOffsets
                )
            }
        }
    }

    // Composed outside the Box as its sibling; each button is enabled only when its flag is true
    // and the round is betting, and the wrapper lambdas are rebuilt only when the caller passes a
    // different callback.
    ChipsAndBeView(
        modifier = subModifier,
        isBeAgainEnabled = mainEnabled && isBetting,
        isDoubleEnabled = subEnabled && isBetting,
        listBeChip = listBeChip,
        onClickBeAgain = onUndo,
        onClickDouble = onClear,
        disableBrush = Brush.radialGradient(listOf(Color(0xFF333C5B), Color(0xFF111831))),
        playerEffectManager = LocalPlayerEffectManager.current,
        onSelectChip = remember(onBeChipPlaced) { { chip, offset -> onBeChipPlaced(chip, offset) } },
        onFirstInitPositionChip = remember(onChipOffset) { { onChipOffset(it) } }
    )
}


@Composable
private fun FlyingChips(
    modifier: Modifier,
    offset: Offset,
    beDetailList: List<BeDetail>,
    beOffsets: Map<BeType, Offset>
) {


    // Jitter range of ±5dp converted to whole pixels; at density 2.75 this is 13.75, truncated to
    // 13, giving nextInt(-13, 13) and therefore offsets from -13 to 12.
    val startRandom = -with(LocalDensity.current) { 5.dp.toPx() }.toInt()
    val endRandom = with(LocalDensity.current) { 5.dp.toPx() }.toInt()

    // Starts as the current list, so the first effect run finds no increase and no chips fly for
    // amounts that already exist.
    var oldBeDetailList by remember {
        mutableStateOf(beDetailList)
    }

    val animatingChips: SnapshotStateList<AnimatingChip> = remember {
        mutableStateListOf()
    }

    // Restarts whenever beDetailList changes; a bet type absent from the previous list counts as
    // 0, and decreases or unchanged amounts add nothing.
    LaunchedEffect(beDetailList) {
        beDetailList.forEach { dm ->
            val old =
                (oldBeDetailList.firstOrNull { it.beType == dm.beType })?.tableBeAmount
                    ?: 0L

            if (dm.tableBeAmount > old) {
                // The increase is divided by 1 000 before it becomes chips: going from 5 000 to 12
                // 000 gives a delta of 7 000, so 7 is passed, and any rise below 1 000 passes 0.
                val delta = (dm.tableBeAmount - old).toInt()
                val chips = ChipType.calculateChips(delta / 1_000)
                chips.forEach { chip ->
                    animatingChips.add(
                        AnimatingChip(
                            id = Random.nextLong(),
                            iconRes = chip.iconRes,
                            beType = dm.beType,
                            dx = Random.nextInt(startRandom, endRandom),
                            dy = Random.nextInt(startRandom, endRandom)
                        )
                    )
                }
            }
        }
        // Saved after the diff so the next change is measured against this list.
        oldBeDetailList = beDetailList
    }

    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Grouping by bet type makes the index i count within each bet area, so the third Dragon
        // chip starts 200 ms after the first, whatever other bet areas hold.
        animatingChips.groupBy { it.beType }
            .forEach { (beType, chips) ->
                val beOffset = beOffsets[beType] ?: Offset.Zero
                // The target x follows the reported bet area, while the target y is a fixed height
                // for each type.
                val (xBias, yBias) = when (beType) {
                    BeType.Dragon -> beOffset.x to with(LocalDensity.current) { 90.dp.toPx() }
                    BeType.Tie -> beOffset.x to with(LocalDensity.current) { 60.dp.toPx() }
                    BeType.Tiger -> beOffset.x to with(LocalDensity.current) { 90.dp.toPx() }
                    BeType.SuitedTie -> beOffset.x to with(LocalDensity.current) { 115.dp.toPx() }
                }

                chips.forEachIndexed { i, chip ->
                    key(chip.id) {
                    // key(chip.id) keeps each chip's composition tied to its id, so removing a
                    // finished chip does not restart the animations of the chips listed after it.
                    FlyingChip(
                        imageRes = chip.iconRes,
                        startPos = Offset(x = offset.x, y = with(LocalDensity.current) { 8.dp.toPx() }),
                        end = Offset(
                            x = chip.dx + xBias,
                            y = chip.dy + yBias,
                        ),
                        delayMillis = i * 100,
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
