/*
 * Keeps one parameterless composable lambda that calls SummaryHistoryBeView with fixed, hard-coded
 * arguments, so the view can be drawn without live data. Every History in the list is a TIE round
 * between the same two cards, the seven of diamonds and the six of clubs.
 */
package com.component.rongho.presenter.home.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.History
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.home.model.Predict

object ComposableSingletonsSummaryHistoryBeView {
    // Sample content for the summary history view
    @Suppress("WeakerAccess")
    internal val lambda1: ComposableLambda = composableLambdaInstance(-974616097, false,
        @Composable {
            // Of the seven entries, five share the id B567893, and one of those carries 1791L
            // instead of 1789L. The first Predict has all three flags true, the second is built
            // from its constructor defaults, and the last argument is false.
            SummaryHistoryBeView(
                listOf(
                    History("B567891", 1789L, RHRound(GameResult.TIE, Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.CLUBS, Rank.SIX))),
                    History("B567892", 1789L, RHRound(GameResult.TIE, Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.CLUBS, Rank.SIX))),
                    History("B567893", 1789L, RHRound(GameResult.TIE, Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.CLUBS, Rank.SIX))),
                    History("B567893", 1791L, RHRound(GameResult.TIE, Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.CLUBS, Rank.SIX))),
                    History("B567893", 1789L, RHRound(GameResult.TIE, Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.CLUBS, Rank.SIX))),
                    History("B567893", 1789L, RHRound(GameResult.TIE, Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.CLUBS, Rank.SIX))),
                    History("B567893", 1789L, RHRound(GameResult.TIE, Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.CLUBS, Rank.SIX))),
                ),
                Predict(true, true, true),
                Predict(),
                false
            )
        })
}
