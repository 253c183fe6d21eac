/*
 * Draws the win overlay for a sic bo round: a looping Spine animation and a "+amount" label when
 * the table's total is above zero, and up to three dice images that float upward in a row.
 * WinningAnimationView lays out these pieces. FlyingResult animates one die's vertical offset when
 * it enters composition. WinningAmountView wraps a SpineView in AndroidView, and its SpineHost
 * callback starts the looping track. The Spine atlas and skeleton are read from a folder under the
 * app's files directory, named from SpineConstant.Winning.source and the skeleton format.
 */
package com.component.sicbo.presenter.ui.home.component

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import util.dpToPx
import com.component.common.theme.AppTypography
import com.component.common.ui.common.OutlinedText
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.sicbo.data.model.TableBets
import com.component.sicbo.utils.AppUtils
import com.component.sicbo.utils.SpineConstant
import java.io.File
import kotlinx.coroutines.launch
import com.esotericsoftware.spine.android.bounds.Alignment as SpineAlignment
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds
import spine.SpineHost
import spine.SpineState
import spine.SpineView
import spine.SkeletonFormat

@Composable
private fun FlyingResult(
    modifier: Modifier, flyingY: Float, image: String, alignment: Alignment
) {
    // Kept with remember so recomposition does not reset the offset to 0 partway through the
    // flight.
    val offsetY = remember { Animatable(0f) }
    val animationSpec = tween<Float>(
        durationMillis = 2000, easing = LinearOutSlowInEasing
    )
    // Keyed on Unit, so the flight runs once each time the die enters composition. A later change
    // to flyingY does not restart or retarget it.
    LaunchedEffect(Unit) {
        launch {
            offsetY.animateTo(
               flyingY, animationSpec
            )
        }
    }
    Box(
        modifier = modifier, contentAlignment = alignment
    ) {
        // The offset is applied in graphicsLayer, so only drawing moves and the row's layout is
        // unchanged. A negative flyingY moves the image up.
        SBAssetImage(
            image,
            modifier = Modifier
                .size(40.dp)
                .graphicsLayer { translationY = offsetY.value }
        )
    }
}

@Composable
private fun WinningAmountView(
    modifier: Modifier,
    fileType: SkeletonFormat = SkeletonFormat.JSON
) {
    val source = SpineConstant.Winning.source
    val animation = SpineConstant.Winning.animation
    val context = LocalContext.current
    // Remembered so the same host, and the state it hands out, survive recomposition. The callback
    // receives a SpineState and sets the track animation on it.
    val spineHost = remember { SpineHost { setTrackAnimation(animation, it) } }
    val spineState = spineHost.obtainState()
    Box(
        modifier = modifier, contentAlignment = Alignment.Center
    ) {
        // The factory runs only when the view is created, and there is no update block. A changed
        // source, animation or format after that never reaches the existing SpineView.
        AndroidView(factory = { ctx ->
            createSpineAnimation(context, source, fileType, spineState, animation, ctx)
        })
    }
}

private fun setTrackAnimation(
    animation: String, spineState: SpineState
) {
    // Track 0 with loop set to true, so the animation repeats until the view leaves the screen.
    spineState.animationState().setAnimation(
        0, animation, true
    )
}

// Loads the atlas and skeleton files of the animation from the app's files directory.
private fun createSpineAnimation(
    context: Context,
    source: String,
    fileType: SkeletonFormat,
    spineState: SpineState,
    animation: String,
    ctx: Context
): SpineView {
    // Both files share one folder and base name. For example, a source of "coin" with
    // SkeletonFormat.JSON gives paths ending in "/assets/sicbo/assets/coin.atlas" and
    // "/assets/sicbo/assets/coin.json".
    val atlasFile = File(context.filesDir.toString() + "/assets/sicbo/assets/" + source + ".atlas")
    val jsonFile = File(
        context.filesDir.toString() + "/assets/sicbo/assets/" + source + "." + fileType.name.lowercase()
    )
    return SpineView.fromFiles(
        atlasFile,
        jsonFile,
        ctx,
        spineState
    ).apply {
        // Bounds come from the named animation, and FIT scales them to fit the view while keeping
        // the aspect ratio, centred.
        setBoundsProvider(SkinAndAnimationBounds(animation))
        setContentMode(ContentMode.FIT)
        setAlignment(SpineAlignment.CENTER)
    }
}

/**
 * Positive rotationZ turns the layer clockwise. This is used to tilt the right-hand die outward.
 */
private fun GraphicsLayerScope.applyPositiveRotation() {
    rotationZ = 30f
}

/**
 * Turns the layer counterclockwise to tilt the left-hand die outward, mirroring
 * applyPositiveRotation.
 */
private fun GraphicsLayerScope.applyNegativeRotation() {
    rotationZ = -30f
}

@Composable
fun WinningAnimationView(
    tableBets: TableBets?,
    result: List<Int>
) {
    // The whole overlay is sized to this height below the system bars and a 24dp top gap.
    val height = rememberPlayerHeight()
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .padding(top = 24.dp)
            .height(height)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The amount animation shows only when tableBets is non-null and total is above zero. A
        // null, zero or negative total shows only the dice.
        tableBets.let {
            if (tableBets != null) {
                if (tableBets.total > 0) {
                    // Bottom padding lifts the 260dp animation above the centre of the box.
                    WinningAmountView(Modifier.padding(bottom = 130.dp).size(260.dp))
                }
            }
        }
        // Anchored to the bottom of the box and raised 280dp. The dice row sits above the amount
        // label.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 280.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier
                    .wrapContentWidth()
                    .height(85.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // getOrNull shows only the dice present, so a shorter result draws fewer images
                // and values after the third are ignored. Outer dice start 16dp lower and rise
                // 20dp, ending 4dp above the row, while the middle die rises 24dp. The three end
                // in an arch with the middle highest.
                result.getOrNull(0)?.let { firstDice ->
                    FlyingResult(
                        modifier = Modifier
                            .offset(y = 16.dp)
                            .graphicsLayer {
                                applyNegativeRotation()
                            },
                        flyingY = -dpToPx(20.dp),
                        image = AppUtils.getDiceWinImage(firstDice),
                        alignment = Alignment.BottomEnd
                    )
                }
                // The middle die has no offset or rotation, so it is the top of the arch.
                result.getOrNull(1)?.let { secondDice ->
                    FlyingResult(
                        modifier = Modifier,
                        flyingY = -dpToPx(24.dp),
                        image = AppUtils.getDiceWinImage(secondDice),
                        alignment = Alignment.BottomCenter
                    )
                }
                result.getOrNull(2)?.let { thirdDice ->
                    FlyingResult(
                        modifier = Modifier
                            .offset(y = 16.dp)
                            .graphicsLayer {
                                applyPositiveRotation()
                            },
                        flyingY = -dpToPx(20.dp),
                        image = AppUtils.getDiceWinImage(thirdDice),
                        alignment = Alignment.BottomStart
                    )
                }
            }
            // Uses the same non-null and above-zero check as the Spine animation, so the label and
            // animation appear together.
            tableBets.let {
                if (tableBets != null) {
                    if (tableBets.total > 0) {
                        // Text is "+" followed by the total in the shared currency format. The
                        // stroke width is converted from 1dp to pixels because Stroke takes
                        // pixels.
                        OutlinedText(
                            text = "+" + tableBets.total.toCurrencyFormat(),
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold,
                            style = AppTypography.bodyMediumBold()
                                .copy(fontSize = 26.sp, lineHeight = 32.sp),
                            fillBrush = Brush.verticalGradient(
                                listOf(
                                    Color(0xFFFFD563),
                                    Color(0xFFFFF263),
                                    Color(0xFFFFA347),
                                    Color(0xFFFFF263),
                                    Color(0xFFFFA347)
                                )
                            ),
                            strokeBrush = Brush.verticalGradient(listOf(Color(0xFF2B2100), Color(0xFF2B2100))),
                            stroke = Stroke(width = dpToPx(1.dp))
                        )
                    }
                }
            }
        }
    }
}
