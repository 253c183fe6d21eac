/*
 * Shows the end-of-round overlay: a result badge picked from the round's game result and, when the
 * tip amount is positive, a looping Spine animation and a gradient-outlined "+amount" label. The
 * public composable lays these out in a box of player height. The private animation composable
 * builds a SpineController whose callback starts the loop. The AndroidView factory then loads the
 * atlas and skeleton from files under the app's files directory and fits the view to that
 * animation's bounds.
 */
package com.component.rongho.presenter.home.component

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import util.dpToPx
import com.component.common.data.model.Card
import com.component.common.data.model.Rank
import com.component.common.data.model.Suit
import com.component.common.theme.AppTypography
import com.component.common.ui.common.OutlinedText
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.utils.NumberExt
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.RHRound
import com.component.rongho.util.SpineConstant
import spine.SkeletonFormat
import java.io.File
import com.esotericsoftware.spine.android.bounds.Alignment as SpineAlignment
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView

/**
 * Hosts the Spine animation in a centered Box; the SpineView is created only when AndroidView
 * first runs its factory.
 */
@Composable
private fun WinningAmountView(modifier: Modifier = Modifier, dataFormat: SkeletonFormat = SkeletonFormat.JSON) {
    val atlasFileName = SpineConstant.Winning.source
    val animation = SpineConstant.Winning.animation
    val context = LocalContext.current

    // The builder is remembered so the same load callback, which puts the winning animation on
    // track 0, is kept across recompositions.
    val controllerBuilder = remember {
        SpineController.Builder { controller ->
            playAnimation(asset = animation, controller)
        }
    }
    val controller = controllerBuilder.build()

    Box(modifier, contentAlignment = Alignment.Center) {
        // Passes both the composition's LocalContext, used to resolve the files directory, and the
        // factory's own context, used to construct the view.
        AndroidView(
            factory = { ctx ->
                createSpineView(context, atlasFileName, dataFormat, controller, animation, ctx)
            }
        )
    }
}

private fun playAnimation(
    asset: String,
    controller: SpineController,
) {
    // Puts the named animation on track 0 with looping on, replacing anything already playing on
    // that track.
    controller.animationState.setAnimation(0, asset, true)
}

// Loads the atlas and skeleton files from the downloaded rongho assets folder.
private fun createSpineView(
    context: Context,
    animationFileName: String,
    dataFormat: SkeletonFormat,
    controller: SpineController,
    animationName: String,
    ctx: Context,
): SpineView {
    // Both files share one base name and differ only by extension; for a base name X and
    // SkeletonFormat.JSON the skeleton path ends in "rongho/assets/X.json", since the enum name is
    // lowercased.
    val atlasFile = File("${context.filesDir}/assets/rongho/assets/$animationFileName.atlas")
    val skeletonFile = File("${context.filesDir}/assets/rongho/assets/$animationFileName.${dataFormat.name.lowercase()}")

    return SpineView.loadFromFile(
        atlasFile,
        skeletonFile,
        ctx,
        controller,
    ).apply {
        // Bounds come from the named animation, so FIT scaling and CENTER alignment size the view
        // to that animation's extent.
        setBoundsProvider(SkinAndAnimationBounds(animationName))
        setContentMode(ContentMode.FIT)
        setAlignment(SpineAlignment.CENTER)
    }
}

@Composable
fun WinningAnimationView(
    tipAmount: Long,
    result: RHRound
) {
    // The outer box takes this height below the system bars and a 24dp top gap, and both children
    // are positioned inside it.
    val height = rememberPlayerHeight()

    Box(
        modifier = Modifier
            .systemBarsPadding()
            .padding(top = 24.dp)
            .height(height)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The animation only appears for a strictly positive tip; zero or negative tips show no
        // animation.
        if (tipAmount > 0)
            WinningAmountView(modifier = Modifier
                .padding(bottom = 130.dp)
                .size(260.dp))

        // The badge and label are anchored to the bottom center and lifted 210dp, independent of
        // the animation above.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .padding(bottom = 210.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Any result other than the four listed maps to null, which hides both the badge and
            // the tip label.
            val assetPath = when (result.gameResult) {
                GameResult.TIGER -> "ic_rh_tiger_win_badge"
                GameResult.DRAGON -> "ic_rh_dragon_win_badge"
                GameResult.TIE -> "ic_rh_tie_badge"
                GameResult.SUITED_TIE -> "ic_rh_suited_tie_badge"
                else -> null
            }

            if (assetPath != null) {
                RHAssetImage(
                    imageId = assetPath,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 112.dp,
                            end = 90.dp,
                        )
                        .height(200.dp),
                    contentScale = ContentScale.FillWidth
                )

                // Nested inside the badge branch, so the label needs a listed result as well as a
                // positive tip.
                if (tipAmount > 0)
                    OutlinedText(
                        text = "+" + with(NumberExt) { tipAmount.toCurrencyFormat() },
                        modifier = Modifier
                            .padding(top = 60.dp / 2),
                        fillBrush = Brush.verticalGradient(
                            listOf(
                                Color(0xFFFFD563),
                                Color(0XFFFFF263),
                                Color(0xFFFFA347),
                                Color(0XFFFFF263),
                                Color(0xFFFFA347),
                            )
                        ),
                        strokeBrush = Brush.verticalGradient(
                            listOf(
                                Color(0xFF2B2100),
                                Color(0xFF2B2100),
                            )
                        ),
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.bodyMediumBold().copy(fontSize = 26.sp, lineHeight = 32.sp),
                        stroke = Stroke(width = dpToPx(1.dp)),
                    )
            }
        }
    }
}

/**
 * A TIE round with a tip of 1200000 exercises every branch: animation, tie badge and tip label.
 */
@Preview
@Composable
private fun WinningAnimationViewPreview() {
    WinningAnimationView(
        1200000.toLong(),
        RHRound(
            GameResult.TIE,
            Card(Suit.CLUBS, Rank.QUEEN),
            Card(Suit.DIAMONDS, Rank.EIGHT)
        ),
    )
}
