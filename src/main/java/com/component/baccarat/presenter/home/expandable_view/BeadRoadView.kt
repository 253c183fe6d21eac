/*
 * Draws a bead-road grid of baccarat rounds. It hands the matrix and a scroll state to MatrixGrid,
 * which lays out one cell per entry. Each cell shows one asset picked from the round's game result
 * and pair result. An empty cell is drawn for a null round or a null result. Cells marked as
 * predictions blink through a shared alpha animation.
 */
package com.component.baccarat.presenter.home.expandable_view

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
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.presenter.home.component.BCRAssetImage
import com.component.common.ui.common.MatrixGrid

@Composable
fun BeadRoadView(
	modifier: Modifier = Modifier,
	matrixData: List<List<BaccaratRound?>>
) {
	// An empty outer list returns before anything is composed, so not even the top padding is
	// drawn. Empty inner rows still reach MatrixGrid.
	if (matrixData.isEmpty()) return
	val state = rememberScrollState()
	// Keyed on matrixData, so each new or unequal list restarts the effect and scrolls back to
	// offset 0.
	LaunchedEffect(matrixData) {
		state.animateScrollTo(0)
	}
	
	// Tạo hiệu ứng nhấp nháy cho ô dự đoán
	val infiniteTransition = rememberInfiniteTransition()
	// Alpha runs linearly from 1 to 0 in 250 ms, then back again, for a full 500 ms cycle. One
	// value is shared by every predicted cell, so they all blink in step.
	val predictAnim by infiniteTransition.animateFloat(
		initialValue = 1f,
		targetValue = 0f,
		animationSpec = infiniteRepeatable(
			animation = tween(durationMillis = 250, easing = LinearEasing),
			repeatMode = RepeatMode.Reverse,
		),
	)
	
	MatrixGrid(
		data = matrixData,
		modifier = modifier.padding(top = 4.dp),
		state = state,
	) { item: BaccaratRound?, _, _ ->
		Box(
			modifier = Modifier.fillMaxSize(),
			contentAlignment = Alignment.Center,
		) {
			// A null item or a null gameResult skips the image, but the Box still fills the cell,
			// so the grid positions are kept.
			val result = item?.gameResult
			val commonImageModifier =
				Modifier.fillMaxSize().padding(2.dp).alpha(if (item?.isPredict == true) predictAnim else 1f)
			if (item != null && result != null) {
				val pairsResult = item.pairsResult
				when (result) {
					GameResult.TIE -> {
						// The image id is a result prefix plus a pair suffix. NO adds nothing,
						// BANKER adds _banker, PLAYER adds _player, and any other value falls to
						// _both. For example, TIE with a BANKER pair gives ic_bcr_br_tie_banker.
						when (pairsResult) {
							PairsResult.NO -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_tie", contentDescription = null, modifier = commonImageModifier
								)
							}
							PairsResult.BANKER -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_tie_banker", contentDescription = null, modifier = commonImageModifier
								)
							}
							PairsResult.PLAYER -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_tie_player", contentDescription = null, modifier = commonImageModifier
								)
							}
							else -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_tie_both", contentDescription = null, modifier = commonImageModifier
								)
							}
						}
					}
					GameResult.BANKER -> {
						// Banker wins follow the same suffix rule. A PLAYER pair here gives
						// ic_bcr_br_banker_player.
						when (pairsResult) {
							PairsResult.NO -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_banker",
									contentDescription = null,
									modifier = commonImageModifier,
								)
							}
							PairsResult.BANKER -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_banker_banker",
									contentDescription = null,
									modifier = commonImageModifier,
								)
							}
							PairsResult.PLAYER -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_banker_player",
									contentDescription = null,
									modifier = commonImageModifier,
								)
							}
							else -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_banker_both",
									contentDescription = null,
									modifier = commonImageModifier,
								)
							}
						}
					}
					GameResult.PLAYER -> {
						// Player wins follow the same suffix rule. An unmatched pair value gives
						// ic_bcr_br_player_both.
						when (pairsResult) {
							PairsResult.NO -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_player",
									contentDescription = null,
									modifier = commonImageModifier,
								)
							}
							PairsResult.BANKER -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_player_banker",
									contentDescription = null,
									modifier = commonImageModifier,
								)
							}
							PairsResult.PLAYER -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_player_player",
									contentDescription = null,
									modifier = commonImageModifier,
								)
							}
							else -> {
								BCRAssetImage(
									imageId = "ic_bcr_br_player_both",
									contentDescription = null,
									modifier = commonImageModifier,
								)
							}
						}
					}
				}
			}
		}
	}
}
