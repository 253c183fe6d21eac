/*
 * Draws a round history as a scrollable grid of cells, each showing a dragon or tiger icon for one
 * round. BigRoadView takes a prebuilt matrix of BigRoadItem cells and passes it to MatrixGrid with
 * a scroll state. The grid renders each non-null cell through BigRoadItemBox. Each cell picks its
 * image from the round's result and tie count, overlays the count when it is above one, and blinks
 * when the round is flagged as a prediction. The two previews send sample data through the same
 * path.
 */
package com.component.rongho.presenter.home.component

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
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.theme.AppTypography
import com.component.common.ui.common.MatrixGrid
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.presenter.home.model.BigRoadItem
import com.component.rongho.util.AppUtils

/**
 * Renders one cell, with the icon set by both fields. numberOfTie 0 gives the plain dragon or
 * tiger icon. A value of 1 gives the tie variant with no number. A value of 2 or more gives the
 * tie variant plus the count as text, for example "3". A null rhRound, or any result other than
 * DRAGON or TIGER, draws no image, but the count text still shows when it is above one.
 */
@Composable
fun BigRoadItemBox(
    modifier: Modifier = Modifier,
    item: BigRoadItem,
) {
    // The transition is created in every cell, predicted or not. Only the alpha choice below
    // decides whether the blink is applied.
    val infiniteTransition = rememberInfiniteTransition()

    // Fades from 1 to 0 over 250 ms and then back again, so one full blink takes 500 ms. It
    // repeats for as long as the cell stays in composition.
    val alpha by
        infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 0f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(250, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
        )

    Box(
        modifier =
            modifier then
                Modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The text is the first child of the Box, so an icon drawn after it sits on top of it, and
        // both are centred.
        if (item.numberOfTie > 1) {
            Text(
                text = item.numberOfTie.toString(),
                style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = 8.sp),
            )
        }

        // Predicted rounds blink; settled rounds stay fully opaque
        val imageModifier = Modifier.alpha(if (item.rhRound?.isPredict == true) alpha else 1f)

        // The safe call makes a null rhRound fall through to the else branch, leaving only the
        // optional count text.
        when (item.rhRound?.gameResult) {
            GameResult.DRAGON ->
                RHAssetImage(
                    imageId = if (item.numberOfTie == 0) "ic_rh_big_road_dragon" else "ic_rh_big_road_dragon_tie",
                    contentDescription = null,
                    modifier = imageModifier,
                )
            GameResult.TIGER ->
                RHAssetImage(
                    imageId = if (item.numberOfTie == 0) "ic_rh_big_road_tiger" else "ic_rh_big_road_tiger_tie",
                    contentDescription = null,
                    modifier = imageModifier,
                )
            else -> {}
        }
    }
}

/**
 * With result TIE and numberOfTie 0, this preview reaches the else branch and shows no count, so
 * the box renders empty.
 */
@Preview(showBackground = true)
@Composable
private fun BigRoadItemBoxPreview() {
    BigRoadItemBox(
        item =
            BigRoadItem(
                rhRound =
                    RHRound(
                        gameResult = GameResult.TIE,
                        playerCard = Card(Suit.CLUBS, Rank.QUEEN),
                        bankerCard = Card(Suit.DIAMONDS, Rank.EIGHT),
                    ),
                numberOfTie = 0,
            ),
    )
}

/**
 * Renders a matrix of optional cells. A null entry leaves its slot blank rather than drawing a
 * placeholder.
 */
@Composable
fun BigRoadView(
    modifier: Modifier = Modifier,
    matrixData: List<List<BigRoadItem?>>,
) {
    // An empty matrix composes nothing, so neither the scroll state nor the grid is created.
    if (matrixData.isEmpty()) {
        return
    }

    val scrollState = rememberScrollState()
    // The effect is keyed on matrixData, so a new, unequal matrix restarts it and animates the
    // scroll back to offset 0. An equal matrix does not trigger it again.
    LaunchedEffect(matrixData) {
        scrollState.animateScrollTo(0)
    }

    // The two ignored lambda arguments play no part in drawing, so each cell's look comes from its
    // item alone.
    com.component.common.ui.common.MatrixGrid(
        data = matrixData,
        state = scrollState,
        modifier = modifier then Modifier.padding(top = 4.dp),
        content = { item, _, _ ->
            if (item != null) BigRoadItemBox(
                item = item,
                modifier = Modifier,
            )
        },
    )
}

@Preview(showBackground = true)
@Composable
private fun BigRoadViewPreview() {
    val playerCard = Card(Suit.CLUBS, Rank.QUEEN)
    val bankerCard = Card(Suit.DIAMONDS, Rank.EIGHT)

    // Thirteen rounds: one dragon, one tie, then eleven tigers in a row. This gives a long run of
    // one result for the grid to lay out.
    val rounds =
        listOf(
            RHRound(
                gameResult = GameResult.DRAGON,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIE,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
            RHRound(
                gameResult = GameResult.TIGER,
                playerCard = playerCard,
                bankerCard = bankerCard,
            ),
        )
    // The matrix comes from AppUtils rather than being written by hand, so the preview shows that
    // helper's arrangement of these rounds.
    val matrixData = AppUtils.mapHistoryToMatrix(rounds)
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        BigRoadView(
            matrixData = matrixData,
        )

        // Shows the value AppUtils.getBigRoadRowLength returns for 18 and this matrix next to the
        // grid, so it can be compared with what is drawn.
        Text(
            text =
                AppUtils.getBigRoadRowLength(18, matrixData).toString(),
        )
    }
}
