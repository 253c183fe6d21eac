/*
 * Builds one fixed sample of the bet list as a composable lambda, which places a single ListBeView
 * call inside a Column. Every argument is a literal, and no state is read, so each composition
 * draws the same content. The sample round is locked, the banker wins, and there are no pairs.
 * Five bet entries cover banker pair, tie, banker, player and player pair in that order.
 */
package com.component.baccarat.presenter.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.BeType
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.presenter.home.model.BeDetail
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.RoundState
import com.component.common.data.model.Suit
import com.component.common.ui.setting.ChipType

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ListBeViewLambdas {
    // Sample content: a locked round with a fixed set of bets
    internal val lambda1: @Composable (() -> Unit) =
        @Composable {
            // The Column stacks its children from the top and aligns them to the start edge; with
            // only ListBeView inside, it serves as a plain wrapper.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each side gets three clubs cards. The five BeDetail entries differ only in
                // amounts: Banker has userBeAmount 0 against a tableBeAmount of 2000, which gives
                // one row where the user has placed nothing. Player and PlayerPair carry a
                // tableBeAmount of 20000000, eight digits, while the other entries hold 2000.
                // Every entry except Banker has a userBeAmount of 1000, and all five share the
                // same chip list of Chip100 followed by Chip50.
                ListBeView(
                    roundState = RoundState.Locked,
                    round =
                        BaccaratRound(
                            gameResult = GameResult.BANKER,
                            pairsResult = PairsResult.NO,
                            playerCards =
                                listOf(
                                    Card(Suit.CLUBS, Rank.SIX),
                                    Card(Suit.CLUBS, Rank.EIGHT),
                                    Card(Suit.CLUBS, Rank.FIVE),
                                ),
                            bankerCards =
                                listOf(
                                    Card(Suit.CLUBS, Rank.QUEEN),
                                    Card(Suit.CLUBS, Rank.SIX),
                                    Card(Suit.CLUBS, Rank.EIGHT),
                                ),
                        ),
                    beDetails =
                        listOf(
                            BeDetail(
                                userBeAmount = 1000L,
                                tableBeAmount = 2000L,
                                listChipBet = listOf(ChipType.Chip100, ChipType.Chip50),
                                beType = BeType.BankerPair,
                            ),
                            BeDetail(
                                userBeAmount = 1000L,
                                tableBeAmount = 2000L,
                                listChipBet = listOf(ChipType.Chip100, ChipType.Chip50),
                                beType = BeType.Tie,
                            ),
                            BeDetail(
                                userBeAmount = 0L,
                                tableBeAmount = 2000L,
                                listChipBet = listOf(ChipType.Chip100, ChipType.Chip50),
                                beType = BeType.Banker,
                            ),
                            BeDetail(
                                userBeAmount = 1000L,
                                tableBeAmount = 20000000L,
                                listChipBet = listOf(ChipType.Chip100, ChipType.Chip50),
                                beType = BeType.Player,
                            ),
                            BeDetail(
                                userBeAmount = 1000L,
                                tableBeAmount = 20000000L,
                                listChipBet = listOf(ChipType.Chip100, ChipType.Chip50),
                                beType = BeType.PlayerPair,
                            ),
                        ),
                )
            }
        }
}
