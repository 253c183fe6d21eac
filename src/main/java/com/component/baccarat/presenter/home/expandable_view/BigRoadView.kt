/*
 * Renders a baccarat big road grid. BigRoadView passes a matrix of optional BigRoadItem cells to
 * MatrixGrid and draws a BigRoadItemBox for each non-null cell. Whenever the matrix changes, it
 * animates the scroll back to position 0. Each box picks an asset image from the round's game
 * result, tie count and pairs result, shows the tie count as text when it is above one, and makes
 * predicted rounds blink. Two previews render a single cell and a history mapped through AppUtils.
 */
package com.component.baccarat.presenter.home.expandable_view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.presenter.home.component.BCRAssetImage
import com.component.baccarat.presenter.home.model.BigRoadItem
import com.component.baccarat.util.AppUtils
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.theme.AppTypography
import com.component.common.ui.common.MatrixGrid

@Composable
fun BigRoadItemBox(modifier: Modifier = Modifier, item: BigRoadItem) {
    // The transition runs for every box, but its value is applied only when the round is a
    // prediction.
    val infiniteTransition = rememberInfiniteTransition()
    // Alpha fades from 1 to 0 over 250 ms, then reverses, so one full blink takes 500 ms.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 250, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    // Any other result, or a null round, yields no image, so only the tie count text can appear.
    val vector = when (item.baccaratRound?.gameResult) {
        GameResult.PLAYER -> {
            when {
                // A nonzero tie count outranks the pairs result: a player cell with one tie and a
                // player pair shows the tie image.
                item.numberOfTie != 0 -> "ic_bcr_bigroad_player_tie"
                else -> when (item.baccaratRound?.pairsResult) {
                    // A null pairsResult falls to else and draws no image, even when the round has
                    // a result.
                    PairsResult.NO -> "ic_bcr_bigroad_player"
                    PairsResult.PLAYER -> "ic_bcr_bigroad_player_player"
                    PairsResult.BANKER -> "ic_bcr_bigroad_player_banker"
                    PairsResult.BOTH -> "ic_bcr_bigroad_player_both"
                    else -> null
                }
            }
        }

        // Same precedence as the player branch, using banker assets.
        GameResult.BANKER -> {
            when {
                item.numberOfTie != 0 -> "ic_bcr_bigroad_banker_tie"
                else -> when (item.baccaratRound?.pairsResult) {
                    PairsResult.NO -> "ic_bcr_bigroad_banker"
                    PairsResult.PLAYER -> "ic_bcr_bigroad_banker_player"
                    PairsResult.BANKER -> "ic_bcr_bigroad_banker_banker"
                    PairsResult.BOTH -> "ic_bcr_bigroad_banker_both"
                    else -> null
                }
            }
        }

        else -> null
    }

    Box(modifier, contentAlignment = Alignment.Center) {
        // The number appears only above one, so a single tie is shown by the tie image alone. As
        // the first child, the text is drawn beneath the image.
        if (item.numberOfTie > 1) {
            Text(
                text = item.numberOfTie.toString(),
                style = AppTypography.bodyXSmallRegular()
                    .copy(color = Color.White, fontSize = 8.sp)
            )
        }

        // Predicted rounds blink; settled rounds stay fully opaque
        val updatedAlpha = if (item.baccaratRound?.isPredict == true) alpha else 1f
        // With no matching asset, the image is skipped entirely.
        vector?.let {
            BCRAssetImage(
                imageId = it,
                contentDescription = null,
                modifier = Modifier.alpha(updatedAlpha)
            )
        }
    }
}

@Composable
@Preview
private fun BigRoadItemBoxPreview() {
    // A player win with no pairs and no ties should render the plain player image.
    BigRoadItemBox(
        item = BigRoadItem(
            baccaratRound = BaccaratRound(
                playerCards = listOf(
                    Card(
                        Suit.CLUBS,
                        Rank.QUEEN
                    ),
                    Card(
                        Suit.CLUBS,
                        Rank.QUEEN
                    )
                ),
                gameResult = GameResult.PLAYER,
                pairsResult = PairsResult.NO,
                bankerCards = listOf(
                    Card(
                        Suit.DIAMONDS,
                        Rank.EIGHT
                    ),
                    Card(Suit.HEARTS, Rank.KING)
                )
            ),
            numberOfTie = 0
        )
    )
}

@Composable
fun BigRoadView(modifier: Modifier = Modifier, matrixData: List<List<BigRoadItem?>>) {
    // An empty matrix renders nothing and creates no scroll state.
    if (matrixData.isEmpty()) return
    val scrollState = rememberScrollState()
    // The effect is keyed on matrixData, so a list that is not equal to the previous one restarts
    // it and scrolls back to 0. An equal list does not restart it.
    LaunchedEffect(matrixData) {
        scrollState.animateScrollTo(0)
    }

    MatrixGrid(
        data = matrixData,
        modifier = modifier.padding(top = 4.dp),
        state = scrollState
    ) { item, _, _ -> if (item != null) BigRoadItemBox(item = item) }
}

@Composable
@Preview
private fun BigRoadViewPreview() {
    // An empty history is mapped here, so the grid's content depends entirely on what
    // mapHistoryToMatrix builds for no rounds.
    val matrixData = AppUtils.mapHistoryToMatrix(listOf())
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BigRoadView(matrixData = matrixData)
        // The row length is computed from the same matrix and shown as text next to the grid.
        val rowLength = AppUtils.getBigRoadRowLength(18, matrixData)
        Text(rowLength.toString())
    }
}
