/*
 * Draws three derived-road grids stacked top to bottom, one per matrix in the given triple, using
 * the first, second and third elements in that order. Each non-null cell that has a colour flag
 * becomes a banker or player image from a grid-specific asset prefix. Cells marked as predictions
 * fade in and out, driven by one infinite alpha animation shared by all three grids. The preview
 * builds the input by turning a list of sample rounds into a history matrix with
 * mapHistoryToMatrix, then passing that matrix to generateDerivedRoadsFinal.
 */
@file:JvmName("DerivativeViewKt")

package com.component.baccarat.presenter.home.expandable_view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.presenter.home.component.BCRAssetImage
import com.component.baccarat.util.AppUtils
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.ui.common.SmallMatrixGrid

/**
 * The caller supplies already computed tables, so this function only renders them and does no road
 * calculation. Null entries inside a matrix are drawn as empty cells.
 */
@Composable
fun DerivativeView(
    modifier: Modifier = Modifier,
    derivedTables: Triple<List<List<AppUtils.DerivedCell?>>, List<List<AppUtils.DerivedCell?>>, List<List<AppUtils.DerivedCell?>>>
) {
    // The single transition is created once and read by all three grid lambdas, so every predicted
    // cell on screen blinks in the same phase.
    val infiniteTransition = rememberInfiniteTransition()

// Tạo giá trị thay đổi liên tục
    val animatedAlpha by infiniteTransition.animateFloat(
        initialValue = 1f, // giá trị bắt đầu
        targetValue = 0f,  // giá trị kết thúc
        animationSpec = infiniteRepeatable(
            animation = tween(250, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // The grids are laid out from the top-left corner. Only the caller's modifier can change the
    // overall size beyond the full width and the 4 dp top padding.
    Column(
        modifier = modifier.fillMaxWidth().padding(top = 4.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The first matrix uses the "ic_bcr_beb_" asset family. The lambda is called per cell with
        // the value and its row and column.
        SmallMatrixGrid(
            derivedTables.first
        ) { cellValue, i, j ->
            if (cellValue != null) {
                // Non-predicted cells stay fully opaque at 1f. Because animatedAlpha is a
                // delegated State read here, this scope is recomposed on every animation frame
                // while the view is shown.
                val alpha = if (cellValue.isPredict) animatedAlpha else 1f // ô dự đoán thì nhấp nháy
                // A cell whose isRed is null draws nothing, so a present but uncoloured cell looks
                // the same as a null cell.
                cellValue.isRed?.let {
                    // The asset name is built by suffixing the prefix, for example isRed = true
                    // gives "ic_bcr_beb_banker" and false gives "ic_bcr_beb_player". The image
                    // fills the cell and takes the computed alpha.
                    BCRAssetImage(
                        imageId = "ic_bcr_beb_".plus(
                            if (it) "banker" else "player"
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().alpha(alpha)
                    )
                }
            }
        }

        // A fixed 4 dp gap separates the grids. It is placed only between grids, not after the
        // last one.
        Spacer(Modifier.height(4.dp))
        // The second matrix renders with the same rules as the first, but uses the
        // "ic_bcr_smallroad_" prefix, e.g. "ic_bcr_smallroad_banker".
        SmallMatrixGrid(
            derivedTables.second
        ) { cellValue, i, j ->
            if (cellValue != null) {
                val alpha = if (cellValue.isPredict) animatedAlpha else 1f // ô dự đoán thì nhấp nháy
                cellValue.isRed?.let {
                    BCRAssetImage(
                        imageId = "ic_bcr_smallroad_".plus(
                            if (it) "banker" else "player"
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().alpha(alpha)
                    )
                }
            }
        }

        // This is the second of the two gaps, between the second and third grids.
        Spacer(Modifier.height(4.dp))
        // The third matrix uses the "ic_bcr_cp_" prefix. Keeping the triple order matched to these
        // three prefixes matters, since swapping the elements would draw each table with another
        // grid's images.
        SmallMatrixGrid(
            derivedTables.third
        ) { cellValue, i, j ->
            if (cellValue != null) {
                val alpha = if (cellValue.isPredict) animatedAlpha else 1f // ô dự đoán thì nhấp nháy
                cellValue.isRed?.let {
                    BCRAssetImage(
                        imageId = "ic_bcr_cp_".plus(
                            if (it) "banker" else "player"
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().alpha(alpha)
                    )
                }
            }
        }
    }
}

/**
 * This function is private and exists only for the IDE preview. It goes through the same utility
 * pipeline the view expects instead of hand-building the tables.
 */
@Composable
@Preview
private fun DerivativeViewPreview() {
    // The sample holds 25 rounds mixing player, banker and tie results and every pairs value, so
    // the derived matrices contain enough columns to fill all three grids. Each round is built
    // from a result, a pairs value and two two-card lists.
    val data = listOf(
        BaccaratRound(
            GameResult.PLAYER, PairsResult.NO, listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.CLUBS, Rank.QUEEN)), listOf(Card(Suit.DIAMONDS, Rank.EIGHT), Card(Suit.HEARTS, Rank.KING))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.PLAYER, listOf(Card(Suit.SPADES, Rank.NINE), Card(Suit.SPADES, Rank.NINE)), listOf(Card(Suit.HEARTS, Rank.FOUR), Card(Suit.CLUBS, Rank.THREE))
        ), BaccaratRound(
            GameResult.TIE, PairsResult.NO, listOf(Card(Suit.DIAMONDS, Rank.SEVEN), Card(Suit.HEARTS, Rank.TWO)), listOf(Card(Suit.CLUBS, Rank.FIVE), Card(Suit.SPADES, Rank.FOUR))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.BANKER, listOf(Card(Suit.SPADES, Rank.FIVE), Card(Suit.CLUBS, Rank.SEVEN)), listOf(Card(Suit.DIAMONDS, Rank.THREE), Card(Suit.DIAMONDS, Rank.THREE))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.NO, listOf(Card(Suit.HEARTS, Rank.KING), Card(Suit.CLUBS, Rank.TWO)), listOf(Card(Suit.SPADES, Rank.SIX), Card(Suit.SPADES, Rank.EIGHT))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.PLAYER, listOf(Card(Suit.DIAMONDS, Rank.FOUR), Card(Suit.DIAMONDS, Rank.FOUR)), listOf(Card(Suit.CLUBS, Rank.NINE), Card(Suit.HEARTS, Rank.QUEEN))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.BOTH, listOf(Card(Suit.HEARTS, Rank.SEVEN), Card(Suit.HEARTS, Rank.SEVEN)), listOf(Card(Suit.SPADES, Rank.TWO), Card(Suit.SPADES, Rank.TWO))
        ), BaccaratRound(
            GameResult.TIE, PairsResult.NO, listOf(Card(Suit.CLUBS, Rank.THREE), Card(Suit.CLUBS, Rank.SIX)), listOf(Card(Suit.DIAMONDS, Rank.FIVE), Card(Suit.HEARTS, Rank.FOUR))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.NO, listOf(Card(Suit.SPADES, Rank.ACE), Card(Suit.SPADES, Rank.EIGHT)), listOf(Card(Suit.CLUBS, Rank.QUEEN), Card(Suit.DIAMONDS, Rank.NINE))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.BANKER, listOf(Card(Suit.DIAMONDS, Rank.KING), Card(Suit.HEARTS, Rank.TEN)), listOf(Card(Suit.CLUBS, Rank.SIX), Card(Suit.CLUBS, Rank.SIX))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.NO, listOf(Card(Suit.HEARTS, Rank.EIGHT), Card(Suit.SPADES, Rank.THREE)), listOf(Card(Suit.DIAMONDS, Rank.TWO), Card(Suit.CLUBS, Rank.FIVE))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.NO, listOf(Card(Suit.SPADES, Rank.JACK), Card(Suit.CLUBS, Rank.KING)), listOf(Card(Suit.HEARTS, Rank.THREE), Card(Suit.DIAMONDS, Rank.SEVEN))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.PLAYER, listOf(Card(Suit.HEARTS, Rank.FIVE), Card(Suit.HEARTS, Rank.FIVE)), listOf(Card(Suit.CLUBS, Rank.TEN), Card(Suit.SPADES, Rank.QUEEN))
        ), BaccaratRound(
            GameResult.TIE, PairsResult.NO, listOf(Card(Suit.SPADES, Rank.FOUR), Card(Suit.DIAMONDS, Rank.ACE)), listOf(Card(Suit.CLUBS, Rank.THREE), Card(Suit.HEARTS, Rank.TWO))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.NO, listOf(Card(Suit.CLUBS, Rank.SEVEN), Card(Suit.CLUBS, Rank.JACK)), listOf(Card(Suit.SPADES, Rank.EIGHT), Card(Suit.HEARTS, Rank.SIX))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.NO, listOf(Card(Suit.DIAMONDS, Rank.NINE), Card(Suit.HEARTS, Rank.EIGHT)), listOf(Card(Suit.SPADES, Rank.TWO), Card(Suit.CLUBS, Rank.FOUR))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.BANKER, listOf(Card(Suit.HEARTS, Rank.TEN), Card(Suit.SPADES, Rank.KING)), listOf(Card(Suit.CLUBS, Rank.THREE), Card(Suit.CLUBS, Rank.THREE))
        ), BaccaratRound(
            GameResult.TIE, PairsResult.NO, listOf(Card(Suit.CLUBS, Rank.SIX), Card(Suit.SPADES, Rank.SEVEN)), listOf(Card(Suit.DIAMONDS, Rank.FOUR), Card(Suit.HEARTS, Rank.NINE))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.PLAYER, listOf(Card(Suit.SPADES, Rank.EIGHT), Card(Suit.SPADES, Rank.EIGHT)), listOf(Card(Suit.HEARTS, Rank.FIVE), Card(Suit.CLUBS, Rank.ACE))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.NO, listOf(Card(Suit.DIAMONDS, Rank.QUEEN), Card(Suit.CLUBS, Rank.NINE)), listOf(Card(Suit.SPADES, Rank.SIX), Card(Suit.HEARTS, Rank.THREE))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.NO, listOf(Card(Suit.HEARTS, Rank.TWO), Card(Suit.SPADES, Rank.NINE)), listOf(Card(Suit.CLUBS, Rank.SEVEN), Card(Suit.DIAMONDS, Rank.FIVE))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.PLAYER, listOf(Card(Suit.CLUBS, Rank.TEN), Card(Suit.HEARTS, Rank.TEN)), listOf(Card(Suit.SPADES, Rank.FIVE), Card(Suit.SPADES, Rank.FIVE))
        ), BaccaratRound(
            GameResult.PLAYER, PairsResult.NO, listOf(Card(Suit.SPADES, Rank.THREE), Card(Suit.DIAMONDS, Rank.EIGHT)), listOf(Card(Suit.HEARTS, Rank.FOUR), Card(Suit.CLUBS, Rank.TWO))
        ), BaccaratRound(
            GameResult.TIE, PairsResult.NO, listOf(Card(Suit.CLUBS, Rank.ACE), Card(Suit.CLUBS, Rank.NINE)), listOf(Card(Suit.HEARTS, Rank.ACE), Card(Suit.HEARTS, Rank.NINE))
        ), BaccaratRound(
            GameResult.BANKER, PairsResult.NO, listOf(Card(Suit.SPADES, Rank.SEVEN), Card(Suit.DIAMONDS, Rank.JACK)), listOf(Card(Suit.CLUBS, Rank.EIGHT), Card(Suit.HEARTS, Rank.SEVEN))
        )
    )
    // The rounds are first mapped into a history matrix, and only that matrix is fed to
    // generateDerivedRoadsFinal. The result is the Triple that DerivativeView destructures into
    // its three grids.
    DerivativeView(derivedTables = AppUtils.generateDerivedRoadsFinal(AppUtils.mapHistoryToMatrix(items = data)))
}
