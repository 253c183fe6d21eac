/*
 * Draws a matrix of rounds as dragon, tiger or tie icons inside a scrollable grid, with predicted
 * rounds blinking. The scroll state is animated back to the start whenever the matrix changes. One
 * infinite transition drives the blink alpha for every predicted cell, so all predicted cells fade
 * in step.
 */
package com.component.rongho.presenter.home.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.component.common.ui.common.MatrixGrid
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound

@Composable
fun BeadRoadView(
    modifier: Modifier = Modifier,
    matrixData: List<List<RHRound?>>
) {
    // An empty matrix draws nothing at all, not even the padded grid.
    if (matrixData.isEmpty()) return
    val state = rememberScrollState()
    // Keyed on matrixData, so a new list that is not equal to the previous one relaunches the
    // effect and animates the scroll back to offset 0.
    LaunchedEffect(matrixData) {
        state.animateScrollTo(0)
    }
    // Each fade runs 250 ms linearly from 1 to 0 and then reverses, so a full blink cycle takes
    // 500 ms.
    val transition = rememberInfiniteTransition()
    // Blinking alpha for predicted rounds
    val predictAnim by transition.animateFloat(
        initialValue = 1f, targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(250, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    MatrixGrid(
        matrixData,
        modifier.padding(top = 4.dp),
        state,
    ) { item, _, _ ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Shadows the outer modifier parameter; this one styles only the cell's icon, while
            // the caller's modifier goes to MatrixGrid.
            val modifier = Modifier
                .fillMaxSize()
                .padding(2.dp)
                .alpha(if (item?.isPredict == true) predictAnim else 1f)
            // A null cell, or a result outside these cases, leaves the cell empty; TIE and
            // SUITED_TIE share the same icon.
            when (item?.gameResult) {
                GameResult.DRAGON -> RHAssetImage(
                    "ic_rh_dragon_big",
                    contentDescription = null,
                    modifier = modifier
                )

                GameResult.TIGER -> RHAssetImage(
                    "ic_rh_tiger_big",
                    contentDescription = null,
                    modifier = modifier
                )

                GameResult.TIE, GameResult.SUITED_TIE -> RHAssetImage(
                    "ic_rh_tie",
                    contentDescription = null,
                    modifier = modifier,
                )

                else -> {
                }
            }
        }
    }
}
