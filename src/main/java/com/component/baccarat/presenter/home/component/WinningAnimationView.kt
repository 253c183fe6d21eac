/*
 * Shows the winning overlay for a finished round: a looping Spine animation with the won amount
 * drawn over it, plus a badge whose caption and text colour follow the round's GameResult.
 * WinningAnimationView sizes the outer box, shows the animation part only for a positive amount
 * and places the badge. WinningAmountView loads the animation's atlas and skeleton from files
 * under the app's files directory and holds back the amount text until the animation view has been
 * laid out. The preview renders a tie with a positive amount, so both parts appear.
 */
package com.component.baccarat.presenter.home.component

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.component.baccarat.R
import com.component.baccarat.data.model.BaccaratRound
import com.component.baccarat.data.model.GameResult
import com.component.baccarat.data.model.PairsResult
import com.component.baccarat.util.SpineConstant
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.theme.AppTypography
import com.component.common.ui.common.OutlinedText
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.utils.NumberExt
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds
import spine.SkeletonFormat
import java.io.File

/**
 * Draws the animation and amount for a single win; format sets the skeleton file extension as the
 * format's name in lowercase, read next to an atlas file of the same base name.
 */
@Composable
private fun WinningAmountView(
    modifier: Modifier,
    amount: Long,
    format: SkeletonFormat = SkeletonFormat.JSON
) {
    val density = LocalDensity.current
    val source = SpineConstant.Winning.source
    val animation = SpineConstant.Winning.animation
    // measured height of the animation view; the amount is shown once it is laid out
    var pendingTextOffset by remember { mutableStateOf(0.dp) }
    val context = LocalContext.current
    // Remembered so the builder survives recomposition; its callback puts the animation on track 0
    // with looping on, so it repeats for as long as the view stays on screen.
    val config = remember { SpineController.Builder { it.animationState.setAnimation(0, animation, true) } }
    val controller = config.build()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once, when the view is created; it uses the controller built in that
        // composition and frames the view by the named animation's bounds, fitted and centred.
        AndroidView(
            modifier = Modifier
                .onGloballyPositioned {
                    // Converts the measured pixel height to dp, e.g. 520 px at density 2.0 gives
                    // 260.dp; the first non-zero value changes state and triggers the
                    // recomposition that shows the amount.
                    pendingTextOffset = with(density) { it.size.height.toDp() }
                },
            factory = { context2 ->
                val atlasFile = File("${context.filesDir}/assets/baccarat/assets/${source}.atlas")
                val skeletonFile =
                    File("${context.filesDir}/assets/baccarat/assets/${source}.${format.name.lowercase()}")
                val view = SpineView.loadFromFile(
                    atlasFile,
                    skeletonFile,
                    context2,
                    controller,
                )
                view.setBoundsProvider(SkinAndAnimationBounds(animation))
                view.setContentMode(ContentMode.FIT)
                view.setAlignment(com.esotericsoftware.spine.android.bounds.Alignment.CENTER)
                view
            }
        )

        // Before layout, or if the view measures zero height, no amount text is drawn.
        if (pendingTextOffset > 0.dp) {
            Box(
                modifier = Modifier
                    .padding(top = 50.dp)
                    .height(72.dp)
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center
            ) {
                // Shows the amount with a leading plus sign in the shared currency format, filled
                // with a vertical gold gradient and outlined by a 1.dp stroke converted to pixels
                // for the current density.
                OutlinedText(
                    text = "+${with(NumberExt) { amount.toCurrencyFormat() }}",
                    fillBrush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFFFD563),
                            Color(0xFFFFF263),
                            Color(0xFFFFA347),
                            Color(0xFFFFF263),
                            Color(0xFFFFA347)
                        ),
                    ),
                    strokeBrush = Brush.verticalGradient(
                        listOf(
                            Color(0xFF2B2100),
                            Color(0xFF2B2100)
                        )
                    ),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    stroke = Stroke(with(LocalDensity.current) { 1.dp.toPx() }),
                    style = AppTypography.bodyMediumBold()
                        .copy(
                            fontSize = 26.sp,
                            lineHeight = 32.sp
                        )
                )
            }
        }
    }
}

@Composable
fun WinningAnimationView(
    amount: Long,
    result: BaccaratRound
) {
    // Reserves 0.6 of the player height below the system bars and a 24.dp gap, across the full
    // width; both children are positioned inside this box.
    val modifier = Modifier
        .systemBarsPadding()
        .padding(top = 24.dp)
        .height(rememberPlayerHeight(0.6f))
        .fillMaxWidth()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A zero or negative amount shows only the badge, with no animation or number.
        if (amount > 0) {
            // The 130.dp bottom padding lifts the centred 260.dp animation so it sits above the
            // badge.
            WinningAmountView(
                modifier = Modifier
                    .padding(bottom = 130.dp)
                    .size(260.dp),
                amount = amount
            )
        }

        // Composed after the animation, so the badge draws on top of it; it is anchored 170.dp
        // below the box's top edge.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 170.dp), contentAlignment = Alignment.Center
        ) {
            // winning badge
            BCRAssetImage(
                imageId = "img_bcr_winning_badge",
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 110.dp)
                    .height(50.dp),
                contentScale = ContentScale.Fit
            )

            // Both `when` expressions cover every GameResult case and must stay exhaustive, so a
            // new result value needs a caption and a colour here before this compiles.
            Text(
                text = stringResource(
                    when (result.gameResult) {
                        GameResult.PLAYER -> R.string.text_bcr_player_win
                        GameResult.BANKER -> R.string.text_bcr_banker_win
                        GameResult.TIE -> R.string.text_bcr_tie_win
                    }
                ),
                style = AppTypography.bodyLargeBold()
                    .copy(
                        color = Color(
                            when (result.gameResult) {
                                // Each result has its own ARGB colour literal, passed to the
                                // Color(Long) constructor.
                                GameResult.PLAYER -> 0xFF0A409A
                                GameResult.BANKER -> 0xFFCE1C13
                                GameResult.TIE -> 0xFF227746
                            }
                        )
                    )
            )
        }
    }
}

/**
 * Only gameResult and the amount affect what WinningAnimationView draws; the pairs result and
 * cards are there only to build a complete BaccaratRound.
 */
@Preview
@Composable
private fun WinningAnimationViewPreview() {
    WinningAnimationView(
        1200000, BaccaratRound(
            gameResult = GameResult.TIE,
            pairsResult = PairsResult.BANKER,
            playerCards = listOf(
                Card(
                    suit = Suit.CLUBS,
                    rank = Rank.QUEEN
                ),
                Card(
                    suit = Suit.CLUBS,
                    rank = Rank.QUEEN
                ),
            ),
            bankerCards = listOf(
                Card(
                    suit = Suit.DIAMONDS,
                    rank = Rank.EIGHT
                ),
                Card(
                    suit = Suit.HEARTS,
                    rank = Rank.KING
                )
            )
        )
    )
}
