/*
 * Builds the win overlay that sits in a box the height of the player area. It shows a looping
 * Spine winning animation, a jackpot banner, three rising dice and an outlined "+amount" label.
 * WinningAnimationView picks which parts appear from the total and jackpot of the given TableBets,
 * treating a null TableBets as zero. WinningAmountView loads the Spine atlas and skeleton files
 * from the app's files directory into a SpineView. Each FlyingResult runs its own 2000 ms upward
 * tween once, when it enters composition.
 */
package com.component.taixiujp.presenter.home.component

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.component.common.theme.AppTypography
import com.component.common.ui.common.OutlinedText
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.utils.NumberExt
import com.component.taixiujp.data.model.TableBets
import com.component.taixiujp.util.AppUtils
import com.component.taixiujp.util.SpineConstant
import spine.SkeletonFormat
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import com.esotericsoftware.spine.android.bounds.Alignment as SpineAlignment
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds
import spine.AtlasController
import com.esotericsoftware.spine.android.SpineView

/**
 * Preview with sample bets and the dice results 1, 2 and 3, so all three dice are drawn.
 */
@Preview
@Composable
private fun WinningAnimationViewPreview() {
    WinningAnimationView(
        TableBets(
            1000,
            2 * 100,
            3 * 100,
            4 * 100,
            1 * 10
        ), listOf(1, 2, 3)
    )
}

@Composable
fun WinningAnimationView(tableWinning: TableBets?, result: List<Int>) {
    val height = rememberPlayerHeight()
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .padding(top = 24.dp)
            .height(height)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A null tableWinning counts as 0 here, so the Spine animation shows only for a positive
        // total. It also shows when a jackpot is present.
        if ((tableWinning?.total ?: 0) > 0) {
            WinningAmountView(
                modifier = Modifier
                    .padding(bottom = 130.dp)
                    .size(260.dp)
            )
        }

        // Getting past this check means tableWinning is non-null, because null gives 0. That is
        // what the later tableWinning!! relies on. The banner's text shows the total, not the
        // jackpot.
        if ((tableWinning?.jackpot ?: 0) > 0) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 80.dp, end = 80.dp, bottom = 50.dp),
                contentAlignment = Alignment.Center
            ) {
                TXJPAssetImage(
                    "img_txjp_jackpot",
                    contentDescription = null,
                    modifier = Modifier,
                    contentScale = ContentScale.FillWidth
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp),
                    text = NumberExt.formatCurrency(tableWinning!!.total),
                    style = AppTypography.bodyLargeBold().copy(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFFFFFBC2),
                                Color(0xFFBD6800),
                                Color(0xFFD87F00)
                            )
                        )
                    )
                )
            }
        }
        // The dice row is anchored 280 dp above the bottom and is drawn whatever the winnings, as
        // long as result has entries.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 280.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val gapHeight = 8.dp
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(85.dp),
                horizontalArrangement = Arrangement.spacedBy(gapHeight),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // getOrNull means a result with fewer than three entries shows fewer dice, and
                // entries past the third are ignored. The left die is tilted -30° and lowered 16
                // dp. Its BottomEnd alignment pulls it toward the centre die.
                result.getOrNull(0)?.let {
                    FlyingResult(
                        modifier = Modifier
                            .offset(y = 16.dp)
                            .graphicsLayer {
                                rotationZ = -30f
                            },
                        flyingY = -with(LocalDensity.current) { 20.dp.toPx() },
                        diceImage = AppUtils.getDiceImage(it),
                        alignment = Alignment.BottomEnd
                    )
                }
                // The centre die has no tilt or offset and rises farther (24 dp) than the side
                // dice (20 dp).
                result.getOrNull(1)?.let {
                    FlyingResult(
                        modifier = Modifier,
                        flyingY = -with(LocalDensity.current) { 24.dp.toPx() },
                        diceImage = AppUtils.getDiceImage(it),
                        alignment = Alignment.BottomCenter
                    )
                }
                // Mirrors the left die: +30° tilt, the same 16 dp drop, and BottomStart alignment
                // toward the centre.
                result.getOrNull(2)?.let {
                    FlyingResult(
                        modifier = Modifier
                            .offset(y = 16.dp)
                            .graphicsLayer {
                                rotationZ = 30f
                            },
                        flyingY = -with(LocalDensity.current) { 20.dp.toPx() },
                        diceImage = AppUtils.getDiceImage(it),
                        alignment = Alignment.BottomStart
                    )
                }
            }
        }
        // The plain "+amount" label shows only when there is a total and no jackpot, so it never
        // appears together with the jackpot banner, which already shows the total.
        if ((tableWinning?.total ?: 0) > 0 && (tableWinning?.jackpot ?: 0) <= 0) {
            OutlinedText(
                text = "+" + tableWinning?.let { with(NumberExt) { it.total.toCurrencyFormat() } },
                style = AppTypography.bodyMediumBold().copy(
                    fontSize = 26.sp,
                    lineHeight = 32.sp,
                ),
                fillBrush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFFFD563),
                        Color(0xFFFFF263),
                        Color(0xFFFFA347),
                        Color(0xFFFFF263),
                        Color(0xFFFFA347)
                    )
                ),
                strokeBrush = Brush.verticalGradient(listOf(Color(0xFF2B2100), Color(0xFF2B2100))),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                stroke = Stroke(width = with(LocalDensity.current) { 1.dp.toPx() })
            )
        }
    }
}

/**
 * Shows the looping Spine winning animation. The atlas and skeleton files must already exist under
 * the app's files directory, not the APK assets.
 */
@Composable
private fun WinningAmountView(
    modifier: Modifier = Modifier,
    format: SkeletonFormat = SkeletonFormat.JSON
) {
    val source = SpineConstant.Winning.source
    val animation = SpineConstant.Winning.animation
    val context = LocalContext.current
    // remember with no keys keeps a single AtlasController for as long as this composable stays in
    // composition. Its callback puts the animation on track 0 with looping turned on.
    val controllerBuilder = remember {
        AtlasController {
            it.animationState.setAnimation(0, animation, true)
        }
    }
    val controller = controllerBuilder.holder
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Keyed on every input the loader uses, so a change in source, format, controller or
        // animation produces a new factory lambda. The atlas path is built as
        // filesDir/assets/taixiujp/assets/<source>.atlas.
        val factory = remember(context, source, format, controller, animation) {
            { ctx: Context ->
                val atlasFile = File(context.filesDir.toString() + "/assets/taixiujp/assets/" + source + ".atlas")
                // Lowercasing with Locale.ROOT keeps the extension independent of the device
                // locale. For example, SkeletonFormat.JSON always gives "<source>.json".
                val skeletonFile = File(
                    "${context.filesDir}/assets/taixiujp/assets/$source.${format.name.lowercase(Locale.ROOT)}"
                )
                // Bounds come from the skin and the named animation. FIT with CENTER alignment
                // scales the skeleton to fit the 260 dp box without cropping.
                SpineView.loadFromFile(atlasFile, skeletonFile, ctx, controller).apply {
                    setBoundsProvider(SkinAndAnimationBounds(animation))
                    setContentMode(ContentMode.FIT)
                    setAlignment(SpineAlignment.CENTER)
                }
            }
        }
        AndroidView(
            factory = factory,
        )
    }
}

@Composable
private fun FlyingResult(
    modifier: Modifier,
    flyingY: Float,
    diceImage: String,
    alignment: Alignment,
) {
    // remember keeps the animated offset across recompositions. It starts at 0, the die's resting
    // position.
    val offsetY = remember { Animatable(0f) }
    // LinearOutSlowInEasing starts the rise fast and slows it near flyingY over the 2 seconds.
    val animationSpec = tween<Float>(
        durationMillis = 2000,
        delayMillis = 0,
        easing = LinearOutSlowInEasing
    )
    // Keyed on Unit, the effect runs once when the die enters composition, so recomposition does
    // not restart the flight. A new flyingY passed afterwards is ignored.
    LaunchedEffect(Unit) {
        launch {
            offsetY.animateTo(flyingY, animationSpec)
        }
    }

    // The rotation from the caller's modifier applies to this Box, so the die moves along its
    // tilted axis.
    Box(modifier = modifier, contentAlignment = alignment) {
        // The offset is applied as translationY inside graphicsLayer, so each frame only redraws
        // the die and layout stays fixed. The 40 dp slot does not move.
        TXJPAssetImage(
            diceImage,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .graphicsLayer { translationY = offsetY.value },
        )
    }
}
