/*
 * Draws the baccarat bet zones and the cards shown inside them. ListBeView builds all five zones
 * through one shared lambda. BeZone draws each zone and reports its own window position and that
 * of its chip stack. isWinning reads the round's main and pairs results to decide which zones
 * light up. ResultView draws a hand of cards, both in the player and banker zones and in the bet
 * history sheet. Positions come only from layout callbacks, so nothing is reported before the
 * zones have been placed.
 */
package com.component.baccarat.presenter.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.baccarat.R
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.common.data.manager.sound.SoundResource
import com.component.common.data.model.Card
import com.component.common.data.model.RoundState
import com.component.common.data.model.getCardDrawable
import com.component.common.theme.AppTypography
import com.component.common.ui.common.StackChipView
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage

/**
 * The five bet zones: the two pairs on the top row, player, tie and banker below. Each zone shows
 * the table's stake, the player's own stake with its chips, and during ShowResults the winning
 * zones light up and the player and banker zones show their cards. onGetOffset receives every
 * zone's top-centre window position once all five have been placed; a tap sends the zone's bet
 * type and the position of its chip stack.
 */
@Composable
fun ListBeView(
    modifier: Modifier = Modifier,
    roundState: RoundState?,
    round: BaccaratRound?,
    beDetails: List<BeDetail>,
    onGetOffset: (Map<BeType, Offset>) -> Unit = {},
    onBeTypePosition: (BeType, Offset) -> Unit = { _, _ -> },
) {
    // The map is remembered across recompositions and keyed by BeType, so a zone that is laid out
    // again overwrites its entry instead of adding one. The map's size reaches BE_TYPES only after
    // each zone has reported at least once.
    val offsets = remember { mutableStateMapOf<BeType, Offset>() }
    // Results show only when the state is ShowResults and a round is present; with a null round,
    // nothing lights up and no cards appear.
    val showResult = roundState == RoundState.ShowResults && round != null
    // detail is the first BeDetail matching the zone's type, or null. Once all five offsets are
    // in, every later re-layout of any zone calls onGetOffset again with a fresh toMap copy, so
    // the receiver never holds the live map.
    val zone: @Composable (BeType, Modifier, List<Card>) -> Unit = { beType, zoneModifier, cards ->
        BeZone(
            modifier = zoneModifier,
            beType = beType,
            detail = beDetails.firstOrNull { it.beType == beType },
            isWinning = showResult && round != null && isWinning(beType, round),
            cards = if (showResult) cards else emptyList(),
            onOffset = { offset ->
                offsets[beType] = offset
                if (offsets.size == BE_TYPES) onGetOffset(offsets.toMap())
            },
            onClick = onBeTypePosition,
        )
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // Top row: the two pair zones, equal width and 44 dp high.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            zone(BeType.PlayerPair, Modifier.weight(1f).height(44.dp), emptyList())
            zone(BeType.BankerPair, Modifier.weight(1f).height(44.dp), emptyList())
        }
        // Bottom row, 84 dp high: weights 1, 0.8 and 1 give the tie zone 0.8/2.8, about 29% of the
        // width left after spacing. Only player and banker pass their hands.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(2.dp)) {
            zone(BeType.Player, Modifier.weight(1f).height(84.dp), round?.playerCards.orEmpty())
            zone(BeType.Tie, Modifier.weight(0.8f).height(84.dp), emptyList())
            zone(BeType.Banker, Modifier.weight(1f).height(84.dp), round?.bankerCards.orEmpty())
        }
    }
}

/**
 * Must equal the number of zone calls above. With more zones, onGetOffset would fire before the
 * extra ones reported; with fewer, it would never fire.
 */
private const val BE_TYPES = 5

/** Whether [round] pays the bet on [beType]: its main result, or its pair for the pair bets. */
internal fun isWinning(beType: BeType, round: BaccaratRound): Boolean = when (beType) {
    BeType.Player -> round.gameResult == GameResult.PLAYER
    BeType.Banker -> round.gameResult == GameResult.BANKER
    BeType.Tie -> round.gameResult == GameResult.TIE
    // BOTH pays both pair bets. For example, pairsResult BOTH with gameResult TIE lights
    // PlayerPair, BankerPair and Tie.
    BeType.PlayerPair -> round.pairsResult == PairsResult.PLAYER || round.pairsResult == PairsResult.BOTH
    BeType.BankerPair -> round.pairsResult == PairsResult.BANKER || round.pairsResult == PairsResult.BOTH
}

@Composable
private fun BeZone(
    modifier: Modifier,
    beType: BeType,
    detail: BeDetail?,
    isWinning: Boolean,
    cards: List<Card>,
    onOffset: (Offset) -> Unit,
    onClick: (BeType, Offset) -> Unit,
) {
    // Holds the chip stack's window position under key 0 only. A tap before the stack's first
    // layout sends Offset.Zero.
    val chipOffset = remember { mutableStateMapOf<Int, Offset>() }
    // Picks the label resource, the ratio text and the zone's background colour. The when is
    // exhaustive, so a new BeType will not compile until it is added here.
    val (label, ratio, color) = when (beType) {
        BeType.Player -> Triple(R.string.text_bcr_player, "1:1", Color(0xFF1F4E9C))
        BeType.Banker -> Triple(R.string.text_bcr_bank, "1:0.95", Color(0xFF9C1F2E))
        BeType.Tie -> Triple(R.string.text_bcr_tie, "1:8", Color(0xFF1F7A3E))
        BeType.PlayerPair -> Triple(R.string.text_bcr_double_player, "1:11", Color(0xFF243B63))
        BeType.BankerPair -> Triple(R.string.text_bcr_double_bank, "1:11", Color(0xFF632431))
    }
    // A winning zone is drawn at full opacity with a 2 dp border in a fixed colour. The other
    // zones use 70% alpha and a 0.5 dp white border at 30% alpha.
    Box(
        modifier = modifier
            .background(color.copy(alpha = if (isWinning) 1f else 0.7f), RoundedCornerShape(6.dp))
            .border(if (isWinning) 2.dp else 0.5.dp, if (isWinning) Color(0xFFFFD563) else Color.White.copy(alpha = 0.3f), RoundedCornerShape(6.dp))
            .onGloballyPositioned { coordinates ->
                val position = coordinates.positionInWindow()
                // Reports the top centre. The width is an Int, so it is halved with integer
                // division: x 100 and width 201 give 200.
                onOffset(Offset(position.x + coordinates.size.width / 2, position.y))
            }
            .clickableWithSound(
                soundType = SoundResource.Be,
                indication = null,
                playerEffectManager = LocalPlayerEffectManager.current,
                onClick = { onClick(beType, chipOffset[0] ?: Offset.Zero) },
            )
            .padding(4.dp),
    ) {
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(label), style = AppTypography.bodySmallBold().copy(color = Color.White))
            Text(ratio, style = AppTypography.bodyXSmallBold().copy(color = Color.White.copy(alpha = 0.7f)))
            // cards is non-empty only for player and banker during results, so the other zones
            // never draw a hand.
            if (cards.isNotEmpty()) ResultView(Modifier.padding(top = 2.dp), cards, false)
            // A null detail or an amount of 0 shows empty text rather than a zero.
            val tableAmount = detail?.tableBeAmount ?: 0L
            Text(
                if (tableAmount > 0L) tableAmount.toCurrencyFormat() else "",
                style = AppTypography.bodyXSmallBold().copy(color = Color(0xFFFEE675)),
            )
            val userAmount = detail?.userBeAmount ?: 0L
            Text(
                if (userAmount > 0L) userAmount.toCurrencyFormat() else "",
                style = AppTypography.bodyXSmallBold().copy(color = Color.White),
            )
        }
        // The stack sits bottom-start. Its laid-out position is what a tap on the zone sends.
        StackChipView(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .onGloballyPositioned { coordinates -> chipOffset[0] = coordinates.positionInWindow() },
            listChipBet = detail?.listChipBet,
            chipSize = 20.dp,
        )
    }
}

/** A hand's cards side by side, larger when [isLarge]. */
@Composable
fun ResultView(modifier: Modifier = Modifier, cards: List<Card>, isLarge: Boolean) {
    // Cards are 28 by 38 dp when large and 18 by 24 dp otherwise, 2 dp apart; an empty list draws
    // an empty row.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        cards.forEach { card ->
            AssetImage(
                imageId = getCardDrawable(card),
                modifier = Modifier.size(if (isLarge) 28.dp else 18.dp, if (isLarge) 38.dp else 24.dp),
            )
        }
    }
}
