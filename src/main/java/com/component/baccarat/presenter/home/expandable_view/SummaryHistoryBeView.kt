/*
 * Composables that draw a compact summary bar for a list of baccarat round histories: a stats box
 * of per-outcome counts, followed by a player prediction tile and a banker prediction tile.
 * SummaryHistoryBeView reduces the histories to their round results and counts each outcome and
 * pair kind. It passes each count to BeHistoryCalculateItemView. It then places two PredictView
 * tiles that share one enabled flag and one click callback. PredictView stacks a background asset,
 * a two-by-two grid of optional markers taken from a Predict, and a dimming layer when disabled.
 */
package com.component.baccarat.presenter.home.expandable_view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.baccarat.R
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.History
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.presenter.LocalPlayerEffectManager
import com.component.baccarat.presenter.home.component.BCRAssetImage
import com.component.baccarat.presenter.home.model.Predict
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.clickableWithSound

@Composable
fun BeHistoryCalculateItemView(icon: String, value: Int) {
    // widthIn's first argument is the minimum width, so each column is at least 12dp wide and
    // keeps the 10dp icon centred; a count with more digits widens the column.
    Column(
        modifier = Modifier.widthIn(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BCRAssetImage(imageId = icon, modifier = Modifier.size(10.dp))

        Spacer(modifier = Modifier.height(2.dp))
        // The count is shown as its decimal text, so an empty history shows "0" under every icon.
        Text(
            text = value.toString(),
            style = AppTypography.bodyXSmallRegular().copy(color = Color.White)
        )
    }
}

/**
 * Draws one 28dp prediction tile. isPlayer selects the background asset, the letter and its
 * colour, and it is also the value passed back to onPredictClick, so a single callback can tell
 * the two tiles apart.
 */
@Composable
fun PredictView(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isPlayer: Boolean,
    predict: Predict,
    onPredictClick: (Boolean) -> Unit = {}
) {
    // When disabled, no click handler is added at all, so taps do nothing. The caller's modifier
    // is kept in both branches.
    val modifierExt = if (!enabled) {
        modifier
    } else {
        modifier.clickableWithSound(playerEffectManager = LocalPlayerEffectManager.current) {
            onPredictClick(isPlayer)
        }
    }
    // Box draws its children in order: background image, then the marker grid, then the optional
    // dim layer on top of both.
    Box(modifier = modifierExt, contentAlignment = Alignment.TopStart) {
        val boshAsset =
            if (isPlayer) "ic_bcr_predict_player_active" else "ic_bcr_predict_banker_active"
        BCRAssetImage(imageId = boshAsset, modifier = Modifier.size(28.dp))
        // The 2dp padding leaves a 24dp square inside the 28dp tile, which the two rows below
        // share.
        Column(
            modifier = Modifier
                .size(28.dp)
                .padding(2.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // The two weighted Boxes split the row into equal halves: the side letter on the left
            // and the bigEyeBoy marker on the right.
            Row(modifier = Modifier.width(28.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.weight(1f), contentAlignment = Alignment.Center
                ) {
                    // The letter's colour is chosen by isPlayer, so the two tiles differ in both
                    // letter and colour.
                    Text(
                        text = if (isPlayer) "P" else "B",
                        style = AppTypography.bodyXSmallBold().copy(color = Color(if (isPlayer) 0xFF0056E7 else 0xFFFF0038))
                    )
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // A null value leaves this half empty, but the weighted Box still keeps its
                    // space, so the other markers don't move. True picks the asset id ending in
                    // banker and false the one ending in player.
                    predict.bigEyeBoy?.let {
                        BCRAssetImage(
                            imageId = if (it) "ic_bcr_beb_banker" else "ic_bcr_beb_player",
                            modifier = Modifier.size(8.dp)
                        )
                    }
                }
            }
            // A 2dp gap separates the upper and lower marker rows.
            Spacer(modifier = Modifier.height(2.dp))
            Row(modifier = Modifier.width(28.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // smallRoad follows the same null/true/false rule as bigEyeBoy and sits in the
                    // lower-left cell.
                    predict.smallRoad?.let {
                        BCRAssetImage(
                            imageId = if (it) "ic_bcr_smallroad_banker" else "ic_bcr_smallroad_player",
                            modifier = Modifier.size(8.dp)
                        )
                    }
                }
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // cockroachPig follows the same rule and sits in the lower-right cell.
                    predict.cockroachPig?.let {
                        BCRAssetImage(
                            imageId = if (it) "ic_bcr_cp_banker" else "ic_bcr_cp_player",
                            modifier = Modifier.size(8.dp)
                        )
                    }
                }
            }
        }

        // The overlay is drawn last with the tile's 28dp size and an 8dp corner, so it covers the
        // background and markers with 40% black whenever the tile is not clickable.
        if (!enabled) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(Color.Black.copy(0.4f), RoundedCornerShape(8.dp))
            )
        }
    }
}

/**
 * Preview with every marker set, so all four cells of the grid are filled.
 */
@Preview
@Composable
private fun PreviewViewPreview() {
    PredictView(enabled = true, isPlayer = true, predict = Predict(true, true, true))
}

/**
 * Shows the session count and five outcome counts in a box that stretches, followed by two fixed
 * tiles. enabled defaults to false, so the tiles can't be clicked unless the caller opts in.
 */
@Composable
fun SummaryHistoryBeView(
    histories: List<History>,
    playerPredict: Predict,
    bankerPredict: Predict,
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
    onPredictClick: (Boolean) -> Unit = {}
) {

    // A result can be null, because the counts below read it with ?. . Such a round still adds to
    // histories.size but matches no count.
    val rounds = histories.map { it.result }

    // Each count walks rounds once, so there are five passes per recomposition. A BOTH pair adds
    // to both pair counts, so the pair totals can exceed the round count. For the preview data:
    // results P,B,T,T,T,T,T give PLAYER 1, BANKER 1 and TIE 5; pairs
    // NO,PLAYER,BANKER,NO,BANKER,NO,NO give player pairs 1 and banker pairs 2.
    val mapCount = mapOf(
        GameResult.PLAYER to rounds.count { it?.gameResult == GameResult.PLAYER },
        GameResult.BANKER to rounds.count { it?.gameResult == GameResult.BANKER },
        GameResult.TIE to rounds.count { it?.gameResult == GameResult.TIE },
        PairsResult.PLAYER to rounds.count { it?.pairsResult == PairsResult.PLAYER || it?.pairsResult == PairsResult.BOTH },
        PairsResult.BANKER to rounds.count { it?.pairsResult == PairsResult.BANKER || it?.pairsResult == PairsResult.BOTH })

    // The 28dp minimum height matches the prediction tiles, so the bar doesn't collapse below
    // them.
    Column(
        modifier = modifier.heightIn(min = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the stats box all the width left after the two 28dp tiles and their
            // 4dp spacers.
            Row(
                modifier = Modifier
                    .heightIn(min = 28.dp)
                    .weight(1f)
                    .background(Color.White.copy(0.05f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 3.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = stringResource(R.string.text_bcr_number_session),
                        style = AppTypography.bodyXSmallRegular().copy(color = ThemeColor.neutral.c100.toColor())
                    )
                    // The session number is histories.size, so it counts rounds with a null result
                    // too and can exceed PLAYER+BANKER+TIE.
                    Text(
                        text = histories.size.toString(),
                        style = AppTypography.bodyXSmallRegular().copy(color = Color(0xFFFFC549))
                    )
                }
                Spacer(modifier = Modifier.width(2.dp))
                // All five keys are always put into mapCount, so the ?: 0 fallback only satisfies
                // the nullable map lookup.
                BeHistoryCalculateItemView("ic_bcr_player", mapCount[GameResult.PLAYER] ?: 0)
                Spacer(modifier = Modifier.width(3.dp))
                BeHistoryCalculateItemView("ic_bcr_banker", mapCount[GameResult.BANKER] ?: 0)
                Spacer(modifier = Modifier.width(3.dp))
                BeHistoryCalculateItemView("ic_bcr_tie", mapCount[GameResult.TIE] ?: 0)
                Spacer(modifier = Modifier.width(3.dp))
                // This count includes BOTH pairs, as built in mapCount above.
                BeHistoryCalculateItemView("ic_bcr_double_player", mapCount[PairsResult.PLAYER] ?: 0)
                Spacer(modifier = Modifier.width(3.dp))
                BeHistoryCalculateItemView("ic_bcr_double_banker", mapCount[PairsResult.BANKER] ?: 0)
            }

            // A 4dp gap separates the stats box from the first tile.
            Spacer(modifier = Modifier.width(4.dp))

            // Both tiles get the same enabled flag and callback. Only isPlayer differs, and it
            // comes back through onPredictClick as true for this tile.
            PredictView(
                enabled = enabled,
                isPlayer = true,
                predict = playerPredict,
                onPredictClick = onPredictClick
            )
            Spacer(modifier = Modifier.width(4.dp))

            // The banker tile reports false through the shared onPredictClick.
            PredictView(
                enabled = enabled,
                isPlayer = false,
                predict = bankerPredict,
                onPredictClick = onPredictClick
            )
        }
    }
}

/**
 * Preview of the full bar with seven rounds. The expected counts are worked out at the mapCount
 * step.
 */
@Preview
@Composable
private fun SummaryHistoryBeViewPreview() {
    // The player tile gets the bigEyeBoy and cockroachPig markers. bankerPredict takes Predict's
    // defaults.
    val playerPredict = Predict(bigEyeBoy = true, cockroachPig = true)
    val bankerPredict = Predict()

    val histories = listOf(
        History(
            roundId = "B567891",
            roundNumber = 1789L,
            result = BaccaratRound(
                gameResult = GameResult.PLAYER,
                pairsResult = PairsResult.NO,
                playerCards = listOf(Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.SPADES, Rank.ACE), Card(Suit.HEARTS, Rank.ACE)),
                bankerCards = listOf(Card(Suit.CLUBS, Rank.SIX), Card(Suit.HEARTS, Rank.KING))
            )
        ),
        History(
            roundId = "B567892",
            roundNumber = 1790L,
            result = BaccaratRound(
                gameResult = GameResult.BANKER,
                pairsResult = PairsResult.PLAYER,
                playerCards = listOf(Card(Suit.HEARTS, Rank.TEN), Card(Suit.HEARTS, Rank.TEN)),
                bankerCards = listOf(Card(Suit.SPADES, Rank.TEN), Card(Suit.SPADES, Rank.TEN))
            )
        ),
        History(
            roundId = "B567893",
            roundNumber = 1791L,
            result = BaccaratRound(
                gameResult = GameResult.TIE,
                pairsResult = PairsResult.BANKER,
                playerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                bankerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
            )
        ),
        History(
            roundId = "B567893",
            roundNumber = 1791L,
            result = BaccaratRound(
                gameResult = GameResult.TIE,
                pairsResult = PairsResult.NO,
                playerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                bankerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
            )
        ), History(
            roundId = "B567893",
            roundNumber = 1791L,
            result = BaccaratRound(
                gameResult = GameResult.TIE,
                pairsResult = PairsResult.BANKER,
                playerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                bankerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
            )
        ), History(
            roundId = "B567893",
            roundNumber = 1791L,
            result = BaccaratRound(
                gameResult = GameResult.TIE,
                pairsResult = PairsResult.NO,
                playerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                bankerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
            )
        ), History(
            roundId = "B567893",
            roundNumber = 1791L,
            result = BaccaratRound(
                gameResult = GameResult.TIE,
                pairsResult = PairsResult.NO,
                playerCards = listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)),
                bankerCards = listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
            )
        )
    )

    // enabled is true here, so both tiles take clicks and call the default no-op onPredictClick.
    SummaryHistoryBeView(
        playerPredict = playerPredict,
        bankerPredict = bankerPredict,
        histories = histories,
        enabled = true
    )
}
