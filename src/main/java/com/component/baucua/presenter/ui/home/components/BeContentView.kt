/*
 * Lays out the betting screen inside one full-screen Box: a background panel below the player
 * area, the betting board pinned to the top at player height, and a details panel whose padding
 * comes from measured heights of the board's parts. Cell taps go through BeView, which checks the
 * round state and the per-round ceiling before passing them on, and records each cell's position.
 * While betting, FlyingChips is overlaid on the board: it compares each new detail list with the
 * previous one and animates chips from the countdown view's reported offset toward every cell
 * whose table amount grew. Measured sizes and positions are kept in remembered state that layout
 * callbacks write and later compositions read, so they settle one layout pass after a change.
 */
package com.component.baucua.presenter.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.baucua.data.model.BeType
import com.component.baucua.data.model.Multiplier
import com.component.baucua.presenter.LocalPlayerEffectManager
import com.component.baucua.presenter.ui.bottomdetails.BottomDetailsView
import com.component.baucua.presenter.ui.home.model.AnimatingChip
import com.component.baucua.presenter.ui.home.model.BeDetail
import com.component.baucua.utils.MockData
import com.component.common.data.model.RoundState
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.common.ChipsAndBeView
import com.component.common.ui.common.DefaultCountdownAndViewerView
import com.component.common.ui.common.FlyingChip
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.ui.model.ErrorToast
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.ChipType
import com.component.common.utils.clickableWithSound
import kotlin.random.Random

/**
 * Per-round ceiling: a tap is refused when the current amount plus the selected chip's value is
 * above this, while a total exactly equal to it is still accepted.
 */
private const val MAX_BET_AMOUNT = 10_000_000_000L

@Composable
fun BeContentView(
    showChips: Boolean,
    showResults: Boolean,
    showHistory: Boolean,
    dealerName: String,
    columnCount: Int,
    rowCount: Int,
    multiplier: List<Multiplier>,
    endTime: Long,
    amount: Long,
    roundState: RoundState?,
    resultList: List<BeType>,
    beDetailList: List<BeDetail>,
    listBeChip: List<BeChip>,
    onBetTap: (BeType, Offset) -> Unit = { _, _ -> },
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {},
    onChipClick: (BeChip, Offset) -> Unit = { _, _ -> },
    onSixthClick: (Offset) -> Unit = {},
    onErrorToast: (ErrorToast) -> Unit = {},
    onThirdClick: (Boolean) -> Unit = {},
    onFourthClick: () -> Unit = {},
    onFifthClick: () -> Unit = {}
) {
    val localDensity = LocalDensity.current
    val playerHeight = rememberPlayerHeight()
    // Set from the height measured through topModifier, which is the board column in MainBeView;
    // it stays 0.dp until that first layout.
    var bottomView by remember { mutableStateOf(0.dp) }
    // Set from the height measured through bottomModifier, which is the chip area; it holds 68.dp
    // until that area is first laid out.
    var topView by remember { mutableStateOf(68.dp) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val playerEffectManager = LocalPlayerEffectManager.current
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The background is padded by playerHeight, so it only covers the area below the board.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = playerHeight)
                .background(color = ThemeColor.background.chipSelectBg.toColor())
        )
        // Tapping the board itself, with no ripple, runs this sequence: false goes to onThirdClick
        // (the same callback passed below as onShowChatOverlay), then onFourthClick runs, the
        // software keyboard is hidden, and onFifthClick (also onShowEmoteSelection) runs.
        BeView(
            modifier = Modifier
                .fillMaxWidth()
                .height(playerHeight)
                .clickableWithSound(indication = null, playerEffectManager = playerEffectManager) {
                    onThirdClick(false)
                    onFourthClick()
                    keyboardController?.hide()
                    onFifthClick()
                },
            topModifier = Modifier.onGloballyPositioned { coordinates ->
                bottomView = with(localDensity) { coordinates.size.height.toDp() }
            },
            bottomModifier = Modifier
                .padding(top = playerHeight)
                .onGloballyPositioned { coordinates ->
                    topView = with(localDensity) { coordinates.size.height.toDp() }
                }.padding(12.dp),
            showChips = showChips,
            showResults = showResults,
            columnCount = columnCount,
            rowCount = rowCount,
            amount = amount,
            roundState = roundState,
            resultList = resultList,
            multiplier = multiplier,
            beDetailList = beDetailList,
            listBeChip = listBeChip,
            onBetTap = onBetTap,
            onFirstClick = onFirstClick,
            onSecondClick = onSecondClick,
            onChipClick = onChipClick,
            onBetClick = onSixthClick,
            onErrorToast = onErrorToast
        )
        // The padding is derived from measured state. For example, with playerHeight 300.dp and a
        // board measured at 220.dp, bottomPadding is 80.dp. Before the board is measured,
        // bottomPadding is the full playerHeight and topPadding uses the 68.dp default.
        BottomDetailsView(
            modifier = Modifier,
            topPadding = topView + playerHeight,
            bottomPadding = playerHeight - bottomView,
            flag = showHistory,
            dealerName = dealerName,
            balance = endTime,
            totalBe = amount,
            onShowChatOverlay = onThirdClick,
            onShowEmoteSelection = onFifthClick,
        )
    }
}

@Composable
private fun BoxScope.BeView(
    modifier: Modifier,
    topModifier: Modifier,
    bottomModifier: Modifier,
    showChips: Boolean,
    showResults: Boolean,
    columnCount: Int,
    rowCount: Int,
    amount: Long,
    roundState: RoundState?,
    resultList: List<BeType>,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    listBeChip: List<BeChip>,
    onBetTap: (BeType, Offset) -> Unit = { _, _ -> },
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {},
    onChipClick: (BeChip, Offset) -> Unit = { _, _ -> },
    onBetClick: (Offset) -> Unit = {},
    onErrorToast: (ErrorToast) -> Unit = {}
) {
    // Launch point reported by the countdown view; only its x is used as the chips' start
    // position.
    var offsetLong by remember { mutableStateOf(Offset.Zero) }
    // Cell positions keyed by bet type, as reported by ListBeView; FlyingChips uses them as flight
    // targets.
    var map by remember { mutableStateOf<Map<BeType, Offset>>(emptyMap()) }

    Box(modifier = modifier) {
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            Column {
                DefaultCountdownAndViewerView(
                    rowCount,
                    columnCount,
                    roundState = roundState
                ) { offset ->
                    offsetLong = offset
                }
                Spacer(modifier = Modifier.height(2.dp))
                MainBeView(
                    modifier = topModifier,
                    resultList = resultList,
                    multiplier = multiplier,
                    beDetailList = beDetailList,
                    onBetTap = { type, offset ->
                        if (roundState == RoundState.Betting && rowCount != 0) {
                            // With no chip selected the value is 0, so newTotal equals amount and
                            // the tap passes unless the amount is already above the ceiling. For
                            // example, amount 9_999_500_000 plus a chip of 1_000_000 gives
                            // 10_000_500_000, which shows MaximumMoneyPerRound.
                            val currentChip = listBeChip.firstOrNull { it.isSelected }
                            val currentChipValue = currentChip?.chipType?.value ?: 0
                            val newTotal = amount + currentChipValue
                            if (newTotal > MAX_BET_AMOUNT) {
                                onErrorToast(ErrorToast.MaximumMoneyPerRound)
                            } else {
                                onBetTap(type, offset)
                            }
                        } else {
                            onErrorToast(ErrorToast.PleaseWaitNextRound)
                        }
                    },
                    onBetPositionsChanged = { positions ->
                        map = positions
                    }
                )
            }
            // FlyingChips is in the composition only during Betting, so leaving that state
            // discards its chip list and its stored snapshot.
            if (roundState is RoundState.Betting) {
                FlyingChips(
                    modifier = Modifier.matchParentSize(),
                    offsetLong = offsetLong,
                    beDetailList = beDetailList,
                    map = map
                )
            }
        }
    }
    // Both visibility flags passed to ChipsAndBeView are combined with this, so the chip row and
    // the results are hidden outside Betting.
    val isBetting = roundState is RoundState.Betting
    val brush = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF50505B),
            Color(0xFF343440),
        )
    )
    val playerEffectManager = LocalPlayerEffectManager.current
    // The arguments are positional, so their order must match ChipsAndBeView's parameters. It is
    // placed in the caller's Box as a sibling of the board rather than inside it.
    ChipsAndBeView(
        bottomModifier,
        showChips && isBetting,
        showResults && isBetting,
        listBeChip,
        onFirstClick,
        onSecondClick,
        brush,
        playerEffectManager,
        { chip, offset -> onChipClick(chip, offset) },
        { offset -> onBetClick(offset) }
    )
}

@Composable
private fun MainBeView(
    modifier: Modifier,
    resultList: List<BeType>,
    multiplier: List<Multiplier>,
    beDetailList: List<BeDetail>,
    onBetTap: (BeType, Offset) -> Unit = { _, _ -> },
    onBetPositionsChanged: (Map<BeType, Offset>) -> Unit = {},
) {
    // The height of this Column, including the trailing 8.dp spacer, is what topModifier reports
    // as bottomView.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ListBeView(resultList, multiplier, beDetailList, onBetTap, onBetPositionsChanged)
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun FlyingChips(
    modifier: Modifier,
    offsetLong: Offset,
    beDetailList: List<BeDetail>,
    map: Map<BeType, Offset>
) {
    val startX = offsetLong.x
    // Chips start at a fixed 8.dp from the top of the overlay. Only x follows the reported offset.
    val startY = with(LocalDensity.current) { 8.dp.toPx() }
    // Jitter range in pixels. Random.nextInt excludes its upper bound, so at density 2 the offsets
    // fall between -10 and 9.
    val startRandom = -with(LocalDensity.current) { 5.dp.toPx() }.toInt()
    val endRandom = with(LocalDensity.current) { 5.dp.toPx() }.toInt()
    // Initialised to the first list, so the first effect run finds no growth and spawns nothing;
    // the same happens whenever the overlay re-enters composition.
    var oldBeDetailList by remember { mutableStateOf(beDetailList) }
    // A snapshot state list, so adding or removing chips recomposes the overlay.
    val animatingChips = remember { mutableStateListOf<AnimatingChip>() }

    // Spawn chips for every bet type whose table amount grew since the last list
    LaunchedEffect(beDetailList) {
        beDetailList.forEach { newItem ->
            val oldItem = oldBeDetailList.find { it.beType == newItem.beType }
            // A bet type missing from the previous list counts from 0. Amounts that shrink or stay
            // the same spawn nothing.
            val oldAmount = oldItem?.tableBeAmount ?: 0L
            if (newItem.tableBeAmount > oldAmount) {
                // The difference is divided by 1000 with integer division, so a growth of 25_500
                // gives 25 units and any growth under 1000 spawns no chips.
                val diff = newItem.tableBeAmount - oldAmount
                val numChips = (diff / 1000).toInt()
                val chips = ChipType.calculateChips(numChips)
                // Each entry gets a random Long plus random x and y jitter within the range above,
                // so chips bound for the same cell land scattered around it.
                chips.forEach { chip ->
                    animatingChips.add(
                        AnimatingChip(
                            Random.nextLong(),
                            chip.iconRes,
                            newItem.beType,
                            Random.nextInt(startRandom, endRandom).toFloat(),
                            Random.nextInt(startRandom, endRandom).toFloat()
                        )
                    )
                }
            }
        }
        // The snapshot is updated only after spawning, so the next list is compared against this
        // one.
        oldBeDetailList = beDetailList
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // Reading the list here subscribes this composition to it, so each removal in a completion
        // callback redraws the remaining groups.
        val grouped = animatingChips.groupBy { it.beType }
        for ((beType, chips) in grouped) {
            // Before ListBeView reports a position for a type, its chips fly toward x = 0.
            val targetPos = map[beType] ?: Offset.Zero
            // Target x follows the bet cell, target y is fixed per bet type
            val (targetX, targetY) = when (beType) {
                BeType.Chicken -> targetPos.x to with(LocalDensity.current) { 60.dp.toPx() }
                BeType.Deer -> targetPos.x to with(LocalDensity.current) { 150.dp.toPx() }
                BeType.Gourd -> targetPos.x to with(LocalDensity.current) { 150.dp.toPx() }
                BeType.Fish -> targetPos.x to with(LocalDensity.current) { 60.dp.toPx() }
                BeType.Shrimp -> targetPos.x to with(LocalDensity.current) { 150.dp.toPx() }
                BeType.Crab -> targetPos.x to with(LocalDensity.current) { 150.dp.toPx() }
            }
            chips.forEachIndexed { index, chip ->
                key(chip) {
                    // The fourth argument grows with the index inside a group, so the third chip
                    // of a cell passes 200; the trailing lambda removes the chip from the list
                    // once FlyingChip calls it.
                    FlyingChip(
                        chip.iconRes,
                        Offset(startX, startY),
                        Offset(
                            chip.dx + targetX,
                            chip.dy + targetY
                        ),
                        index * 100,
                        600
                    ) { animatingChips.remove(chip) }
                }
            }
        }
    }
}

@Composable
@Preview
private fun BeViewPreview() {
    Box {
        // Preview in the Betting state with an amount of 50 and mock multipliers, details and
        // chips; the 220.dp top padding stands in for the player height.
        BeView(
            modifier = Modifier,
            topModifier = Modifier,
            bottomModifier = Modifier.padding(top = 220.dp),
            showChips = true,
            showResults = false,
            columnCount = 302,
            rowCount = 20,
            amount = 50L,
            roundState = RoundState.Betting,
            resultList = emptyList(),
            multiplier = MockData.MULTIPLIER_LIST,
            beDetailList = MockData.BE_DETAIL_LIST,
            listBeChip = MockData.BE_CHIP_LIST
        )
    }
}
