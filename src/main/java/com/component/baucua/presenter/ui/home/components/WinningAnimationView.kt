/*
 * Shows a win overlay made of a looping Spine animation with the won amount drawn over it, and up
 * to three result tiles that each rise once. WinningAnimationView places both in a fixed-height
 * box and skips the amount part when the amount is not positive. WinningAmountView builds a
 * SpineController whose callback starts the animation through playAnimation, then hands it to
 * createAtlasView to build the view. It shows the text only after onAmountPositioned has stored a
 * nonzero measured height. Each tile comes from FlyingResult, and the outer two are shifted toward
 * the middle and rotated by 30 degrees either way.
 */
package com.component.baucua.presenter.ui.home.components

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.component.baucua.data.model.BeType
import com.component.baucua.utils.SpineConstant
import com.component.common.theme.AppTypography
import com.component.common.ui.common.OutlinedText
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.utils.NumberExt
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds
import app.drawing.coloredShadow as applyClip
import spine.SkeletonFormat
import kotlinx.coroutines.launch
import java.io.File
import com.esotericsoftware.spine.android.bounds.Alignment as SpineAlignment

/**
 * Draws one 60dp white rounded tile with the result image, and moves it from its laid-out spot to
 * flyingY pixels on the y axis over 2000 ms, slowing as it ends; a negative flyingY moves it up.
 */
@Composable
private fun FlyingResult(
    modifier: Modifier,
    flyingY: Float,
    image: String,
    alignment: Alignment
) {
    // Remembered so that a recomposition keeps the current offset instead of snapping back to 0.
    val offsetY = remember { Animatable(0f) }
    val animationSpec = tween<Float>(
        durationMillis = 2000,
        easing = LinearOutSlowInEasing
    )

    // The Unit key runs this once while the tile stays in composition, so the tile rises once and
    // then rests at flyingY.
    LaunchedEffect(Unit) {
        launch {
            offsetY.animateTo(
                targetValue = flyingY,
                animationSpec = animationSpec
            )
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        // Animatable holds pixels, but offset takes dp, so the value is converted with the current
        // density each frame.
        Box(modifier = Modifier.offset(y = with(LocalDensity.current) { offsetY.value.toDp() }).size(60.dp).applyClip(RoundedCornerShape(14.dp), Color(0xFFFFEA00), 8.dp, 0.dp, 0.dp).clip(RoundedCornerShape(14.dp)).background(Color.White).border(1.dp, Brush.verticalGradient(colors = listOf(
            Color(0xFFAEAEAE), Color(0xFF666666))), RoundedCornerShape(14.dp)), contentAlignment = Alignment.Center) {
            BCAssetImage( image, modifier = Modifier.size(40.dp))
        }
    }
}

/**
 * Composable that shows the looping win animation in an AndroidView and overlays the formatted
 * amount near its bottom once the view has a measured height.
 */
@Composable
private fun WinningAmountView(
    modifier: Modifier,
    amount: Long,
    type: SkeletonFormat = SkeletonFormat.JSON
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val atlas = SpineConstant.Winning.source
    val skeleton = SpineConstant.Winning.animation
    // Starts at 0dp, so the amount text is hidden on the first frame until the animation view has
    // been laid out.
    val amountHeight = remember { mutableStateOf(0.dp) }
    // The builder and its callback are remembered; the callback sets the animation named by
    // skeleton on the controller.
    val controllerBuilder = remember { SpineController.Builder { controller -> playAnimation(skeleton, controller) } }
    val atlasSource = controllerBuilder.build()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The factory runs only when the AndroidView is first created, so the controller passed at
        // that moment is the one the view uses.
        AndroidView(
            factory = { ctx ->
                createAtlasView(context, atlas, type, atlasSource, skeleton, ctx)
            },
            modifier = Modifier.onGloballyPositioned { coordinates ->
                onAmountPositioned(amountHeight, density, coordinates)
            }
        )
        // If the Spine view measures 0 in height, the text never appears.
        if (amountHeight.value > 0.dp) {
            Box(modifier = Modifier.height(62.dp).align(Alignment.BottomCenter), contentAlignment = Alignment.Center) {
                // A "+" is prefixed to the NumberExt currency text, so 1200000 shows as "+"
                // followed by that formatted value.
                val amountText = "+" + with(NumberExt) { amount.toCurrencyFormat() }
                OutlinedText(
                    text = amountText,
                    modifier = Modifier.align(Alignment.Center),
                    fillBrush = Brush.verticalGradient(colors = listOf(Color(0xFFECF4C2), Color(0xFFFAE629), Color(0xFFE2A01C))),
                    strokeBrush = Brush.verticalGradient(colors = listOf(Color(0xFFBD0811), Color(0xFFFF2525))),
                    fontWeight = FontWeight.Bold,
                    fontSize = 24.sp,
                    stroke = Stroke(with(density) { 1.dp.toPx() }),
                    style = AppTypography.bodyMediumBold().copy(fontSize = 24.sp, lineHeight = 32.sp),
                )
            }
        }
    }
}

// Stores the measured height of the animation view.
private fun onAmountPositioned(amountHeight: MutableState<Dp>, density: Density, coordinates: LayoutCoordinates
) {
    // Converts the layout height from pixels to dp; for example, 780 px at density 3 gives 260dp.
    amountHeight.value = with(density) { coordinates.size.height.toDp() }
}

// Loads the Spine animation from the downloaded assets in the app's files directory.
private fun createAtlasView(
    context: Context,
    atlas: String,
    type: SkeletonFormat,
    atlasSource: SpineController,
    skeleton: String,
    ctx: Context
): SpineView {
    // Both files share the base name atlas; the skeleton file takes its extension from the
    // lowercased format name, so JSON reads "<atlas>.json".
    val atlasPath = File(context.filesDir.toString() + "/assets/baucua/assets/${atlas}.atlas")
    val skinPath = File(context.filesDir.toString() + "/assets/baucua/assets/${atlas}.${type.name.lowercase()}")
    val atlasView = SpineView.loadFromFile(atlasPath, skinPath, ctx, atlasSource)
    // Bounds come from the animation named skeleton, and FIT with CENTER scales those bounds to
    // fit inside the view and centres them.
    atlasView.setBoundsProvider(
        SkinAndAnimationBounds(
            skeleton
        )
    )
    atlasView.setContentMode(ContentMode.FIT)
    atlasView.setAlignment(SpineAlignment.CENTER)
    return atlasView
}

/**
 * Lays out the win overlay; amount selects whether the Spine animation shows, and the first three
 * results become tiles.
 */
@Composable
fun WinningAnimationView(amount: Long, results: List<BeType>) {
    val density = LocalDensity.current
    val chipHeight = rememberPlayerHeight()
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .padding(top = 24.dp)
            .height(chipHeight)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // For zero or negative amounts only the tiles are drawn.
        if (amount > 0) {
            // The 260dp square gets 130dp of bottom padding, which raises it above the centred row
            // of tiles.
            WinningAmountView(
                modifier = Modifier
                    .padding(bottom = 130.dp)
                    .size(260.dp),
                amount = amount
            )
        }

        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(85.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // getOrNull lets a list shorter than three skip the missing tiles, and entries
                // past the third are ignored.
                val first = results.getOrNull(0)
                if (first != null) {
                    // The left tile moves 14dp toward the centre, tilts -30 degrees and rises
                    // 20dp; the middle one rises 24dp, so it ends 4dp higher.
                    FlyingResult(
                        modifier = Modifier.offset(x = 14.dp).graphicsLayer { tiltLeft(this) },
                        flyingY = -with(density) { 20.dp.toPx() },
                        image = BeType.getBeImage(first),
                        alignment = Alignment.BottomEnd
                    )
                }
                val second = results.getOrNull(1)
                if (second != null) {
                    FlyingResult(
                        modifier = Modifier,
                        flyingY = -with(density) { 24.dp.toPx() },
                        image = BeType.getBeImage(second),
                        alignment = Alignment.BottomCenter
                    )
                }
                // The right tile mirrors the left one: it moves 14dp toward the centre, tilts 30
                // degrees and rises 20dp.
                val third = results.getOrNull(2)
                if (third != null) {
                    FlyingResult(
                        modifier = Modifier.offset(x = -14.dp).graphicsLayer { tiltRight(this) },
                        flyingY = -with(density) { 20.dp.toPx() },
                        image = BeType.getBeImage(third),
                        alignment = Alignment.BottomStart
                    )
                }
            }
        }
    }
}

/**
 * Rotates the layer -30 degrees about its centre; Compose treats negative rotationZ as
 * counterclockwise.
 */
private fun tiltLeft(scope: GraphicsLayerScope) {
    scope.rotationZ = -30f
}

/**
 * Rotates the layer 30 degrees clockwise.
 */
private fun tiltRight(scope: GraphicsLayerScope) {
    scope.rotationZ = 30f
}

/**
 * Puts the animation named skeleton on track 0 with looping on, so it repeats while shown.
 */
private fun playAnimation(skeleton: String, atlasSource: SpineController) {
    atlasSource.animationState.setAnimation(0, skeleton, true)
}


/**
 * Preview with a positive amount and three results, so both the animation and all three tiles
 * render.
 */
@Composable
@Preview
private fun WinningAnimationViewPreview() {
    WinningAnimationView(1200000, listOf(BeType.Chicken, BeType.Gourd, BeType.Shrimp))
}
