/*
 * Draws the sic bo betting area and animates chips flying onto bets whenever a bet's table amount
 * grows. SBBeView lays out the countdown view and ListBeView, collecting through callbacks the
 * countdown centre, a width value and two maps of chip offsets per bet type. While the round is
 * betting, it hands these values to FlyingChips along with the bets of the page being shown.
 * FlyingChips diffs each new bet list against the one it saw last, queues AnimatingChip entries in
 * a state list and removes each entry when its animation reports done.
 */
package com.component.sicbo.presenter.ui.home.component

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
import com.component.common.data.model.RoundState
import com.component.common.ui.common.ChipsAndBeView
import com.component.common.ui.common.DefaultCountdownAndViewerView
import com.component.common.ui.common.FlyingChip
import com.component.common.ui.setting.BeChip
import com.component.common.ui.setting.ChipType
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.LocalPlayerEffectManager
import com.component.sicbo.presenter.ui.model.AnimatingChip
import com.component.sicbo.presenter.ui.model.BeDetail
import kotlin.random.Random

/**
 * Turns growth in table bet amounts into short chip flights from the countdown area to each bet's
 * position. Its remembered baseline and chip list live only while this composable stays in
 * composition.
 */
@Composable
private fun FlyingChips(
  modifier: Modifier,
  countdownCircleSizePx: Offset,
  beTypeLength: Int,
  beDetailList: List<BeDetail>,
  chipOffsets: Map<BeType, Offset>
) {
  // spreadX is the negative and spreadY the positive of the same converted value, so both jitter
  // draws below fall in [-n, n) around the target.
  val spreadX =
    -util.dpToPx(5.dp)
      .toInt()
  val spreadY = util.dpToPx(5.dp)
    .toInt()

  // Baseline for the diff. It starts as the first list received, so bets already present when this
  // composable appears spawn no chips.
  var oldBeDetailList by remember {
    mutableStateOf(beDetailList)
  }
  var oldBeTypeLength by remember {
    mutableStateOf(beTypeLength)
  }
  // Chips still in flight. It is a snapshot state list, so adding or removing one recomposes the
  // Box below.
  val animatingChips = remember {
    mutableStateListOf<AnimatingChip>()
  }

  // Spawn one flying chip per chip value added to each table bet since the last update
  LaunchedEffect(beDetailList, beTypeLength) {
    // A change of shown group only resets the baseline, so bets already placed there spawn nothing.
    if (beTypeLength != oldBeTypeLength) {
      oldBeTypeLength = beTypeLength
      oldBeDetailList = beDetailList
      return@LaunchedEffect
    }
    beDetailList.forEach { newBe ->
      val oldBe = oldBeDetailList.find { it.beType == newBe.beType }
      // A bet type missing from the previous list counts as 0. A group switch is handled above
      // and never reaches this diff.
      val oldAmount = oldBe?.tableBeAmount ?: 0L
      // Only increases are animated; an amount that falls or stays the same spawns nothing.
      if (newBe.tableBeAmount > oldAmount) {
        val addedAmount = (newBe.tableBeAmount - oldAmount).toInt()
        // Example: going from 2000 to 7000 gives 5000, so 5 is passed to ChipType.calculateChips,
        // and each returned chip type spawns one chip.
        val chipTypes = ChipType.calculateChips(addedAmount / 1000)

        chipTypes.forEach { chipType ->
          val id = Random.nextLong()
          // Each chip gets its own random offset from the bet's target point, so chips on one bet
          // do not stack exactly.
          val dx =
            Random.nextInt(spreadX, spreadY)
          val dy =
            Random.nextInt(spreadX, spreadY)

          animatingChips.add(
            AnimatingChip(
              id,
              chipType.iconRes,
              newBe.beType,
              dx,
              dy
            )
          )
        }
      }
    }
    // Updating the baseline after the diff keeps the next run from spawning chips again for
    // amounts already animated.
    oldBeDetailList = beDetailList
  }

  Box(
    modifier = modifier
      .fillMaxWidth(),
    contentAlignment = Alignment.TopStart
  ) {
    // Groups in-flight chips by bet type, in the order each type first appears in animatingChips,
    // so each chip's index below counts only chips of its own type.
    val beTypeToChips =
      LinkedHashMap<BeType, MutableList<AnimatingChip>>()
    animatingChips.forEach { chip ->
      beTypeToChips.getOrPut(chip.beType) {
        ArrayList()
      }.add(chip)
    }

    beTypeToChips.forEach { (beType, chips) ->
      val chipOffset = chipOffsets[beType] ?: Offset.Zero

      // startX always comes from the bet's offset, while endX is a fixed dp value per group of bet
      // types and is added to chip.dy as the target y. For example, a Point9 chip lands at
      // chipOffset.x + dx, with y equal to the dpToPx value of 110.dp plus dy.
      val (startX, endX) = when (beType) {
        BeType.Small, BeType.Odd, BeType.Triple, BeType.Even, BeType.Big ->
          Pair(
            chipOffset.x,
            util.dpToPx(60.dp)
          )

        BeType.Point4, BeType.Point5, BeType.Point6, BeType.Point7, BeType.Point8, BeType.Point9, BeType.Point10 ->
          Pair(
            chipOffset.x,
            util.dpToPx(110.dp)
          )

        BeType.Point11, BeType.Point12, BeType.Point13, BeType.Point14, BeType.Point15, BeType.Point16, BeType.Point17 ->
          Pair(
            chipOffset.x,
            util.dpToPx(160.dp)
          )

        BeType.Dice1, BeType.Dice2, BeType.Dice3, BeType.Dice4, BeType.Dice5, BeType.Dice6 ->
          Pair(
            chipOffset.x,
            util.dpToPx(200.dp)
          )

        BeType.Striple1, BeType.Striple2, BeType.Striple3, BeType.Striple4, BeType.Striple5, BeType.Striple6, BeType.Spair1, BeType.Spair2, BeType.Spair3 ->
          Pair(
            chipOffset.x,
            util.dpToPx(80.dp)
          )

        BeType.Spair4, BeType.Spair5, BeType.Spair6 ->
          Pair(
            chipOffset.x,
            util.dpToPx(100.dp)
          )

        BeType.Pair12, BeType.Pair13, BeType.Pair14, BeType.Pair15, BeType.Pair16 ->
          Pair(
            chipOffset.x,
            util.dpToPx(150.dp)
          )

        BeType.Pair23, BeType.Pair24, BeType.Pair25, BeType.Pair26, BeType.Pair34 ->
          Pair(
            chipOffset.x,
            util.dpToPx(180.dp)
          )

        BeType.Pair35, BeType.Pair36, BeType.Pair45, BeType.Pair46 ->
          Pair(
            chipOffset.x,
            util.dpToPx(200.dp)
          )

        BeType.Pair56 ->
          Pair(
            chipOffset.x,
            util.dpToPx(200.dp)
          )
      }

      // key(chip.id) ties each FlyingChip's state to its chip, so removing a finished chip does
      // not restart the others' animations.
      chips.forEachIndexed { index, chip ->
        key(chip.id) {
        // Every chip starts at the x reported for the countdown view, with the dpToPx value of
        // 8.dp as y. The group index times 100 gives 0, 100 and 200 for the first three chips on
        // one bet, and all chips pass 600.
        FlyingChip(
          chip.iconRes,
          Offset(
            x = countdownCircleSizePx.x,
            y = util.dpToPx(8.dp)
          ),
          Offset(
            x = chip.dx + startX,
            y = chip.dy + endX
          ),
          index * 100,
          600,
          {
            // Removing the finished chip from the state list drops its FlyingChip on the next
            // recomposition.
            animatingChips.remove(chip)
          }
        )
        }
      }
    }

  }

}

/**
 * Holds the layout positions reported by its children in remembered state and recomposes when they
 * change. Tip and double actions are enabled only while roundState is RoundState.Betting.
 */
@Composable
fun SBBeView(
  modifier: Modifier = Modifier,
  mainModifier: Modifier,
  subModifier: Modifier,
  enableTip: Boolean,
  enableDouble: Boolean,
  totalRoom: Int,
  tableNumber: Int,
  chipCountDices: List<Int>?,
  multiplier: List<Multiplier>,
  beDetailList: List<BeDetail>,
  roundState: RoundState?,
  listBeChip: List<BeChip>,
  onBeClick: (BeChip, Offset) -> Unit = { _, _ -> },
  onTipClick: (Offset) -> Unit = {},
  onDoubleClick: () -> Unit = {},
  onRebetClick: () -> Unit = {},
  onCancelClick: (BeType?, Offset) -> Unit = { _, _ -> }
) {
  // Set from the countdown view's onCenterPositionChanged; its x becomes the start x of every
  // flying chip.
  var countdownCircleSize by remember { mutableStateOf(Offset.Zero) }
  // Two offset maps are reported by ListBeView: chipOffsets is used while maxWidth is 0, and
  // targetChipOffsets otherwise.
  var chipOffsets by remember {
    mutableStateOf(
      emptyMap<BeType, Offset>()
    )
  }
  var targetChipOffsets by remember {
    mutableStateOf(
      emptyMap<BeType, Offset>()
    )
  }
  // Reported by ListBeView and passed to FlyingChips as beTypeLength. A value of 0 selects the
  // first list of bet types below and any other value the second, and any change resets the
  // flying-chip baseline.
  var maxWidth by remember {
    mutableStateOf(0)
  }
  val isBetting = roundState is RoundState.Betting
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {
    Box(
      modifier = Modifier.align(Alignment.BottomCenter)
    ) {
      Column {
        DefaultCountdownAndViewerView(
          tableNumber,
          totalRoom,
          roundState = roundState,
          onCenterPositionChanged = { countdownCircleSize = it }
        )
        Spacer(
          Modifier.height(
            4.dp
          )
        )
        Column(modifier = mainModifier) {
          ListBeView(
            Modifier
              .fillMaxWidth()
              .padding(horizontal = 12.dp),
            beDetailList,
            chipCountDices,
            roundState,
            multiplier,
            { maxWidth = it },
            { chipOffsets = it },
            { targetChipOffsets = it },
            onCancelClick
          )
        }

      }
      // FlyingChips is only composed during betting, so leaving that state discards its baseline
      // and in-flight chips. On the next betting round it starts again from the bet list of that
      // moment.
      if (isBetting) {
        // Only bet types shown on the current page get flying chips
        FlyingChips(
          Modifier.matchParentSize(),
          countdownCircleSize,
          maxWidth,
          beDetailList.filter { detail ->
            (if (maxWidth == 0) {
              // Bet types used while maxWidth is 0: small, odd, triple, even, big, totals 4 to 17
              // and single dice.
              listOf(
                BeType.Small, BeType.Odd, BeType.Triple, BeType.Even, BeType.Big,
                BeType.Point4, BeType.Point5, BeType.Point6, BeType.Point7, BeType.Point8,
                BeType.Point9, BeType.Point10, BeType.Point11, BeType.Point12, BeType.Point13,
                BeType.Point14, BeType.Point15, BeType.Point16, BeType.Point17,
                BeType.Dice1, BeType.Dice2, BeType.Dice3, BeType.Dice4, BeType.Dice5, BeType.Dice6
              )
            } else {
              // Bet types used for any other maxWidth: the Striple, Spair and Pair bets.
              listOf(
                BeType.Striple1, BeType.Striple2, BeType.Striple3,
                BeType.Spair1, BeType.Spair2, BeType.Spair3, BeType.Spair4, BeType.Spair5, BeType.Spair6,
                BeType.Striple4, BeType.Striple5, BeType.Striple6,
                BeType.Pair12, BeType.Pair13, BeType.Pair14, BeType.Pair15, BeType.Pair16,
                BeType.Pair23, BeType.Pair24, BeType.Pair25, BeType.Pair26,
                BeType.Pair34, BeType.Pair35, BeType.Pair36,
                BeType.Pair45, BeType.Pair46, BeType.Pair56
              )
            }).contains(detail.beType)
          },
          if (maxWidth == 0) chipOffsets else targetChipOffsets
        )
      }
    }
  }
  // Drawn after the Box and outside it, using subModifier. Bet and tip clicks are forwarded with
  // the offset this view reports.
  ChipsAndBeView(
    subModifier,
    enableTip && isBetting,
    enableDouble && isBetting,
    listBeChip,
    onDoubleClick,
    onRebetClick,
    Brush.radialGradient(
      listOf(Color(4281286466), Color(4279246883))
    ),
    LocalPlayerEffectManager.current,
    { chip: BeChip, offset: Offset -> onBeClick(chip, offset) },
    { offset: Offset -> onTipClick(offset) }
  )
}
