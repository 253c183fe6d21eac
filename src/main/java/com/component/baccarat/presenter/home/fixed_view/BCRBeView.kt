/*
 * Draws the baccarat betting table: a countdown and viewer header, the bet-type list and the chip
 * and bet bar. It also overlays animated chips that fly onto a bet area whenever that area's table
 * bet total grows. BCRBeView keeps the screen offsets reported by the header and the bet list in
 * remembered state. It passes them to FlyingChips, which diffs each new beDetailList against the
 * previous one to decide how many chips to launch and where.
 */
package com.component.baccarat.presenter.home.fixed_view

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
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeType
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.component.ListBeView
import com.component.baccarat.presenter.home.model.AnimatingChip
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.common.data.model.RoundState
import com.component.common.ui.common.CenterCountdownAndViewerView
import com.component.common.ui.common.ChipsAndBeView
import com.component.common.ui.common.FlyingChip
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.ChipType
import kotlin.random.Random
import util.dpToPx

/**
 * Lays out the table and, only while the round is in the Betting state, stacks the FlyingChips
 * overlay over it. The highlight flags and the chip and bet callbacks are passed on to
 * ChipsAndBeView.
 */
@Composable
fun BCRBeView(
    modifier: Modifier = Modifier,
    mainModifier: Modifier,
    subModifier: Modifier,
    mainHighlight: Boolean,
    subHighlight: Boolean,
    countdownTime: Int,
    viewerCount: Int,
    round: BaccaratRound?,
    beDetailList: List<BeDetail>,
    state: RoundState,
    listBeChip: List<BeChip>,
    onChipTap: (BeChip, Offset) -> Unit = { _, _ -> },
    onChipPosition: (Offset) -> Unit = { offset -> },
    onBetClick: () -> Unit = {},
    onBetRelease: () -> Unit = {},
    onBeTypePosition: (beType: BeType, offset: Offset) -> Unit = { beType, offset -> },
) {
    // Holds the offset passed back by CenterCountdownAndViewerView, which FlyingChips uses as the
    // x origin of every flying chip.
    val chipOffset = remember { mutableStateOf(Offset.Zero) }
    // Holds the per-BeType offsets passed back by ListBeView; a BeType missing here sends its
    // chips toward x = 0.
    val beOffsetMap =
        remember { mutableStateOf<Map<BeType, Offset>>(emptyMap()) }
    Box(modifier = modifier) {
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {

            Column {
                CenterCountdownAndViewerView(viewerCount, countdownTime, state = state) {
                    chipOffset.value = it
                }
                Spacer(Modifier.height(2.dp))
                Column(modifier = mainModifier) {
                    ListBeView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        state,
                        round,
                        beDetailList,
                        {
                            beOffsetMap.value = it
                        },
                        onBeTypePosition = onBeTypePosition
                    )
                }
            } //End Table Column

            // The overlay uses matchParentSize so its coordinates share the table Box's origin,
            // which the stored offsets are compared against.
            if (state is RoundState.Betting) {
                FlyingChips(
                    modifier = Modifier.matchParentSize(),
                    chipOffset.value, beDetailList, beOffsetMap.value
                )
            }
        }
    }

    // The highlight requests are dropped outside Betting, so the bar is never highlighted once
    // betting ends.
    val highlightMain = mainHighlight && state is RoundState.Betting
    val highlightSub = subHighlight && state is RoundState.Betting

    ChipsAndBeView(
        subModifier,
        highlightMain,
        highlightSub,
        listBeChip,
        onBetClick,
        onBetRelease,
        Brush.radialGradient(
            colors = listOf(Color(0xFF2C374B), Color(0xFF0F1828))
        ),
        playerEffectManager = LocalPlayerEffectManager.current,
        onSelectChip = { chip, offset -> onChipTap(chip, offset) },
        onFirstInitPositionChip = { onChipPosition(it) },
    )
}

/**
 * Animates chips toward bet areas when table bet amounts increase. A keyed effect turns each
 * amount increase into AnimatingChip entries in a snapshot list, and the Box renders one
 * FlyingChip per entry. Each chip removes itself when its animation ends.
 */
@Composable
private fun FlyingChips(
    modifier: Modifier,
    offset: Offset,
    beDetailList: List<BeDetail>,
    beOffsetMap: Map<BeType, Offset>,
) {
    val density = LocalDensity.current
    // 5 dp in pixels serves both as the jitter radius and as the fixed start y of every chip.
    val ePxValue = with(density) {
        5.dp.toPx()
    }

    // Random.nextInt excludes the upper bound, so the jitter falls in [-e, e); at 3x density that
    // is -15 to 14 px.
    val startRandom = -ePxValue.toInt()
    val endRandom = ePxValue.toInt()
    // Starts equal to the first list, so the first composition launches no chips; only later
    // increases animate.
    val oldBeDetailList = remember { mutableStateOf(beDetailList) }
    // Danh sách các chip đang bay
    val animatingChips = remember { mutableStateListOf<AnimatingChip>() }

    // Lắng nghe thay đổi số tiền cược để tạo chip bay
    LaunchedEffect(beDetailList) {
        // A bet type absent from the previous snapshot counts as 0, so its whole amount animates.
        // Decreases and unchanged amounts add nothing.
        beDetailList.forEach { data ->
            val oldBeAmount =
                oldBeDetailList.value.firstOrNull { it.beType == data.beType }?.tableBeAmount
                    ?: 0L

            // Chỉ thêm chip mới khi có thay đổi
            if (data.tableBeAmount > oldBeAmount) {
                // The delta is truncated to Int and then integer-divided by 1000. For example, old
                // 2000 and new 7500 give 5500, so calculateChips receives 5. An increase below
                // 1000 passes 0.
                val beAmount = (data.tableBeAmount - oldBeAmount).toInt()
                // Tạo chip dựa trên số tiền
                ChipType.calculateChips(beAmount / 1000)
                    .forEach { chipInfo ->
                        animatingChips.add(
                            AnimatingChip(
                                Random.nextLong(),
                                iconRes = chipInfo.iconRes,
                                beType = data.beType,
                                dx = Random.nextInt(startRandom, endRandom).toFloat(),
                                dy = Random.nextInt(startRandom, endRandom).toFloat()
                            )
                        )
                    }
            }
        }
        // The snapshot is updated only after all types are compared, so every diff in this pass
        // uses the same previous list.
        oldBeDetailList.value = beDetailList
    }




    // Hiển thị các chip bay
    Box(modifier = modifier.fillMaxWidth()) {

        // chia de gom cac nhom co cung beType
        val groupedChips = animatingChips.groupBy { it.beType }

        // Grouping is recomputed on every recomposition, so removing a finished chip reshuffles
        // the indexes of the chips after it.
        groupedChips.forEach { (beType, chips) ->

            val beOffset = beOffsetMap[beType] ?: Offset.Zero
            // The when is an expression over BeType, so a new BeType value needs its own branch
            // here. x follows the reported bet offset, while y is a fixed per-type value from
            // dpToPx.
            val (dx, dy) = when (beType) {
                BeType.Player -> Pair(beOffset.x, dpToPx(120.dp))
                BeType.Banker -> Pair(beOffset.x, dpToPx(110.dp))
                BeType.Tie -> Pair(beOffset.x, dpToPx(120.dp))
                BeType.PlayerPair -> Pair(beOffset.x, dpToPx(30.dp))
                BeType.BankerPair -> Pair(beOffset.x, dpToPx(30.dp))
            }

            // The stagger is per group: the third Banker chip (index 2) waits 200 ms. Each chip
            // lands at its bet target plus its own jitter.
            chips.forEachIndexed { index, chip ->
                key(chip.id) {
                FlyingChip(
                    imageRes = chip.iconRes,
                    startPos = Offset(offset.x, ePxValue),
                    end = Offset(chip.dx + dx, chip.dy + dy),
                    delayMillis = index * 100, // Delay nhỏ giữa các chip để tạo hiệu ứng lần lượt
                    durationMillis = 600
                ) {
                    // Xóa chip khỏi danh sách khi animation kết thúc
                    animatingChips.remove(chip)
                }
                }
            }
        }
    }
}
