/*
 * Draws three derived-road grids stacked in a column, one for each element of the Triple. Each
 * grid draws one of two images per non-null cell, chosen by the cell's isRed flag, and each road
 * has its own image pair. One shared infinite animation makes predicted cells blink, so the cells
 * flash in step across all three roads. The preview builds the Triple by passing a list of rounds
 * through AppUtils.mapHistoryToMatrix and then AppUtils.generateDerivedRoadsFinal, which is the
 * path real callers are expected to mirror.
 */
package com.component.rongho.presenter.home.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.ui.common.SmallMatrixGrid
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.util.AppUtils

/**
 * Takes the three derived matrices already computed and only renders them, with no state of its
 * own beyond the blink animation; the caller's modifier is applied to the outer Column only.
 */
@Composable
fun DerivativeView(
    modifier: Modifier = Modifier,
    derivedTables: Triple<List<List<AppUtils.DerivedCell?>>, List<List<AppUtils.DerivedCell?>>, List<List<AppUtils.DerivedCell?>>>
) {
    // Remembered so the transition keeps running across recompositions instead of restarting each
    // time the tables change.
    val infiniteTransition = rememberInfiniteTransition()
    // Alpha runs linearly from 1 to 0 over 250 ms, then reverses back to 1, so one full blink
    // takes 500 ms; reading it through the delegate recomposes the readers on every frame.
    val predictAnim by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(250, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // fillMaxWidth and the 4 dp top padding are chained after whatever the caller passed, so they
    // add to it rather than replace it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
    ) {
        /** Road 1: Small Road - red: Dragon, otherwise Tiger */
        SmallMatrixGrid(
            data = derivedTables.first,
            content = { cell, _, _ ->
                cell?.let {
                    // This local shadows the modifier parameter, so the cell image gets a fresh
                    // modifier filling its grid cell, not the caller's.
                    val modifier = Modifier
                        .fillMaxSize()
                        .alpha(
                            alpha = when {
                                // Only predicted cells blink; settled cells stay fully opaque.
                                cell.isPredict -> predictAnim
                                else -> 1f
                            }
                        )
                    // The else branch catches any value other than true or false, so such a cell
                    // leaves its slot empty.
                    when (cell.isRed) {
                        true -> {
                            RHAssetImage(
                                imageId = "ic_rh_smallroad_dragon",
                                contentDescription = null,
                                modifier = modifier
                            )
                        }

                        false -> {
                            RHAssetImage(
                                imageId = "ic_rh_smallroad_tiger",
                                contentDescription = null,
                                modifier = modifier
                            )
                        }

                        else -> {}
                    }
                }
            }
        )

        // A 4 dp gap separates each grid from the one above it.
        Spacer(modifier = Modifier.height(4.dp))
        /** Road 2: Big Eye Boy - red: Dragon, otherwise Tiger */
        SmallMatrixGrid(
            data = derivedTables.second,
            content = { cell, _, _ ->
                cell?.let {
                    // Same per-cell logic as the first grid; only the image pair differs, so a
                    // change here usually needs repeating in all three lambdas.
                    val modifier = Modifier
                        .fillMaxSize()
                        .alpha(
                            alpha = when {
                                cell.isPredict -> predictAnim
                                else -> 1f
                            }
                        )
                    when (cell.isRed) {
                        true -> {
                            RHAssetImage(
                                imageId = "ic_rh_beb_dragon",
                                contentDescription = null,
                                modifier = modifier
                            )
                        }

                        false -> {
                            RHAssetImage(
                                imageId = "ic_rh_beb_tiger",
                                contentDescription = null,
                                modifier = modifier
                            )
                        }

                        else -> {}
                    }
                }
            }
        )

        Spacer(modifier = Modifier.height(4.dp))
        /** Road 3: Cockroach Pig - red: Dragon, otherwise Tiger */
        SmallMatrixGrid(
            data = derivedTables.third,
            content = { cell, _, _ ->
                cell?.let {
                    // Third grid, built from derivedTables.third with its own image pair.
                    val modifier = Modifier
                        .fillMaxSize()
                        .alpha(
                            alpha = when {
                                cell.isPredict -> predictAnim
                                else -> 1f
                            }
                        )
                    when (cell.isRed) {
                        true -> {
                            RHAssetImage(
                                imageId = "ic_rh_cp_dragon",
                                contentDescription = null,
                                modifier = modifier
                            )
                        }

                        false -> {
                            RHAssetImage(
                                imageId = "ic_rh_cp_tiger",
                                contentDescription = null,
                                modifier = modifier
                            )
                        }

                        else -> {}
                    }
                }
            }
        )
    }
}

/**
 * Preview only; it runs the same pipeline as live data so the layout can be checked without a game
 * session.
 */
@Composable
@Preview
private fun DerivativeViewPreview() {
    // Ten fixed rounds with the results D, D, D, T, D, T, T, T, D, D. Every round carries the same
    // two cards, so only the GameResult order affects the roads shown.
    DerivativeView(
        derivedTables = AppUtils.generateDerivedRoadsFinal(
            bigRoadMatrix = AppUtils.mapHistoryToMatrix(
                arrayOf(
                    RHRound(GameResult.DRAGON, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.DRAGON, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.DRAGON, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.TIGER, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.DRAGON, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.TIGER, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.TIGER, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.TIGER, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.DRAGON, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT)),
                    RHRound(GameResult.DRAGON, Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.EIGHT))
                ).toList()
            )
        )
    )
}
