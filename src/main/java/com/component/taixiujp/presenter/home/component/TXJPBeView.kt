/*
 * Composes a game panel: a countdown and viewer header above a list of be cells, an overlay that
 * animates chips flying into those cells during the Betting round, and a chip picker. TXJPBeView
 * holds two pieces of shared state, the countdown's offset and each BeType cell's offset. Child
 * views write them through callbacks, and FlyingChips reads them as the start and target points.
 * FlyingChips compares each new beDetailList with the previous one, turns every rise in
 * tableBeAmount into queued chips, and drops each chip when its flight ends.
 */
package com.component.taixiujp.presenter.home.component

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import util.dpToPx
import com.component.common.data.model.RoundState
import com.component.common.ui.common.ChipsAndBeView
import com.component.common.ui.common.DefaultCountdownAndViewerView
import com.component.common.ui.common.FlyingChip
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.ChipType
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.presenter.LocalPlayerEffectManager
import com.component.taixiujp.presenter.home.model.AnimatingChip
import com.component.taixiujp.presenter.home.model.BeDetail
import kotlin.random.Random
import util.dpToPx

/** Component cược TXJP chỉ dùng riêng */
@Composable
fun TXJPBeView(
    modifier: Modifier = Modifier,
    mainModifier: Modifier,
    subModifier: Modifier,
    enabled: Boolean,
    highlighted: Boolean,
    viewerCount: Int,
    countdownSeconds: Int,
    history: List<Int>?,
    beDetailList: List<BeDetail>,
    roundState: RoundState?,
    listBeChip: List<BeChip>,
    onChipTap: (BeChip, Offset) -> Unit = { _, _ -> },
    onPositioned: (Offset) -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onBeTap: (BeType, Offset) -> Unit = { _, _ -> }
) {
    // Set by the countdown view's position callback. Only its x is used, as every chip's
    // horizontal start, and it stays Offset.Zero until the first callback.
    var countdownOffset: Offset by remember { mutableStateOf(Offset.Zero) }
    // Replaced whole by ListBeView's callback. A BeType missing from the map sends its chips to x
    // = 0.
    var beOffsetMap: Map<BeType, Offset> by remember { mutableStateOf(emptyMap()) }
    Box(modifier) {
        Box(Modifier.align(Alignment.BottomCenter)) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                DefaultCountdownAndViewerView(countdownSeconds, viewerCount, "taixiujp", roundState, 20, "ic_txjp_viewer_count") { offset ->
                    countdownOffset = offset
                }
                Spacer(modifier = Modifier.height(4.dp))
                Column(modifier = mainModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    ListBeView(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp), roundState, history, beDetailList, { beOffsetMap = it }, onBeTap
                    )
                }
            }
            // Leaving Betting removes the overlay, so its remembered baseline and any chips in
            // flight are discarded. On re-entry the baseline restarts from the current list, so
            // amounts already on the table do not fly again.
            if (roundState is RoundState.Betting) {
                FlyingChips(Modifier.matchParentSize(), countdownOffset, beDetailList, beOffsetMap)
            }
        }
    }
    // Both enabled and highlighted are forced off outside Betting, whatever the caller passes.
    ChipsAndBeView(subModifier, enabled && (roundState is RoundState.Betting), highlighted && (roundState is RoundState.Betting), listBeChip, onDismiss, onConfirm, Brush.radialGradient(listOf(Color(0xFF363636), Color(0xFF151515))), LocalPlayerEffectManager.current, { chip, offset -> onChipTap(chip, offset) }, { offset -> onPositioned(offset) })
}

/** Overlay animation chip bay từ vị trí đếm ngược vào các ô cược */
@Composable
private fun FlyingChips(
    modifier: Modifier,
    countdownOffset: Offset,
    beDetailList: List<BeDetail>,
    beOffsetMap: Map<BeType, Offset>
) {
    val startX = countdownOffset.x
    // The start y is a fixed 8dp and does not come from countdownOffset.
    val startY = dpToPx(8.dp)
    // Random.nextInt excludes its end, so each jitter falls in [-5dp, 5dp) after truncation to
    // whole pixels.
    val randomStart = -dpToPx(5.dp).toInt()
    val randomEnd = dpToPx(5.dp).toInt()

    // Seeded with the first list, so the effect's first run finds no difference and launches no
    // chips.
    val previousBeList = remember { mutableStateOf(beDetailList) }
    val animatingChipList = remember { mutableStateListOf<AnimatingChip>() }

    // Reruns only when beDetailList changes by equality. A new list equal to the previous one
    // starts nothing.
    LaunchedEffect(beDetailList) {
        beDetailList.forEach { newBe ->
            val oldBeAmount = previousBeList.value.find { it.beType == newBe.beType }?.tableBeAmount ?: 0L
            val betDiff = newBe.tableBeAmount - oldBeAmount
            if (betDiff > 0) {
                // Integer division, so a difference of 3500 gives chipCount 3, and one under 1000
                // gives 0.
                val chipCount = betDiff.toInt() / 1000
                val chips = ChipType.calculateChips(chipCount)
                chips.forEach { chip ->
                    animatingChipList.add(AnimatingChip(Random.nextLong(), chip.iconRes, newBe.beType, Random.nextInt(randomStart, randomEnd), Random.nextInt(randomStart, randomEnd)))
                }
            }
        }
        // Updated only after every type has queued its chips, and it becomes the baseline for the
        // next comparison.
        previousBeList.value = beDetailList
    }

    // animatingChipList is snapshot state, so each add or remove recomposes and regroups the
    // chips.
    val grouped = animatingChipList.groupBy { it.beType }
    // Render chips
    Box(modifier.fillMaxWidth()) {
        grouped.forEach { (beType, chipsForBe) ->
            val beOffset = beOffsetMap[beType] ?: Offset.Zero
            // The target x comes from the cell offset, while the target y is fixed per row, at
            // 60dp for Small and Big and 140dp for Odd and Even.
            val (baseX, baseY) = when (beType) {
                BeType.Small, BeType.Big -> Pair(beOffset.x, dpToPx(60.dp))
                BeType.Odd, BeType.Even -> Pair(beOffset.x, dpToPx(140.dp))
            }
            chipsForBe.forEachIndexed { index, chip ->
                val chipImg = chip.iconRes
                // Staggered within each BeType group. Index 0 starts at once and index 3 after 300
                // ms, so with a 600 ms flight the fourth chip lands at 900 ms.
                val cooldownOffset = index * 100
                val startOffset = Offset(x = startX, y = startY)
                val endOffset = Offset(x = baseX + chip.dx, y = baseY + chip.dy)
                // Keying by id keeps each chip's animation state when earlier chips are removed
                // and the indices shift.
                key(chip.id) {
                FlyingChip(
                    imageRes = chipImg,
                    startPos = startOffset,
                    end = endOffset,
                    delayMillis = cooldownOffset,
                    durationMillis = 600,
                    onAnimationEnd = { animatingChipList.remove(chip) })
                }
            }
        }
    }
}
