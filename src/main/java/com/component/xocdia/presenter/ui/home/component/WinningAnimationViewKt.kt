/*
 * Shows a win overlay inside a player-height box placed below the system bars and 24dp lower. If
 * the win amount is positive, it shows a looping Spine animation with the amount text centred over
 * it. On top, it shows a result image chosen from the BeType, which moves up and grows from
 * nothing over two seconds. The Spine skeleton and atlas are read from files in the app's files
 * directory. The amount text waits until the Spine view has been laid out with a nonzero height.
 */
package com.component.xocdia.presenter.ui.home.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import spine.SkeletonFormat as AssetFormat
import com.component.common.theme.AppTypography
import com.component.common.ui.common.OutlinedText
import com.component.common.ui.home.rememberPlayerHeight
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.xocdia.data.model.BeType
import com.component.xocdia.utils.SpineConstant
import kotlinx.coroutines.launch
import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds
import com.esotericsoftware.spine.android.bounds.Alignment as SpineAlignment
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import java.io.File

@Composable
fun WinningAnimationView(winResult: Long, result: BeType) {
    val density: Density = LocalDensity.current
    val height = rememberPlayerHeight()

    Box(
        modifier = Modifier
            .systemBarsPadding()
            .padding(top = 24.dp)
            .height(height)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A win of zero or less skips the chip animation and amount, so only the flying result
        // image is shown.
        if (winResult > 0) {
            // Hiệu ứng chip + số
            WinningAmountView(
                modifier = Modifier
                    .padding(bottom = 130.dp)
                    .size(260.dp),
                winResult = winResult
            )
        }

        Box(modifier = Modifier.align(Alignment.TopCenter), contentAlignment = Alignment.Center) {
            // The 140dp top padding sets where the image starts. The -24dp end offset is turned
            // into pixels because Animatable works in raw floats. For example, at density 3 the
            // target is -72f.
            val transitionY = 140.dp
            val endOffY = -24.dp
            val endOffYPx = with(density) { endOffY.toPx() }
            // A null name means no image is drawn for this result. The box then stays empty.
            var winningFile = BeType.getWinningDrawable(result)
            winningFile?.let {
                FlyingResult(
                    modifier = Modifier.padding(top = transitionY),
                    flyingY = endOffYPx,
                    name = it,
                )
            }
        }
    }
}

@Composable
private fun FlyingResult(
    modifier: Modifier,
    flyingY: Float,
    name: String,
) {
    // Both values start at 0, so the image begins at its padded position with scale 0, which means
    // it is not visible.
    val offsetY = remember { Animatable(0f) }
    val scaleSize: Animatable<Float, AnimationVector1D> = remember { Animatable(0f) }
    val animSpec = tween<Float>(durationMillis = 2000, easing = LinearOutSlowInEasing)
    // The Unit key runs this once while the composable stays in composition. The two launches run
    // at the same time with the same 2000ms spec, so the rise and the growth finish together.
    LaunchedEffect(key1 = Unit) {
        launch {
            offsetY.animateTo(flyingY, animationSpec = animSpec)
        }
        launch {
            scaleSize.animateTo(1f, animationSpec = animSpec)
        }
    }
    XDAssetImage(
        imageId = name,
        contentDescription = null,
        modifier = modifier
            .offset(y = with(LocalDensity.current) { offsetY.value.toDp() })
            .size(180.dp)
            .scale(scaleSize.value)
    )
}

@Composable
private fun WinningAmountView(
    modifier: Modifier = Modifier,
    winResult: Long,
    format: AssetFormat = AssetFormat.JSON,
) {
    val context = LocalContext.current
    val density: Density = LocalDensity.current
    // The Spine asset supplies the base file name used for both files and the name of the
    // animation to loop.
    val assetFolder = SpineConstant.Winning
    val source = assetFolder.source
    val animation = assetFolder.animation
    // Holds the measured height of the Spine view. It stays 0.dp until the view has been
    // positioned.
    val checkSize = remember { mutableStateOf(0.dp) } // bắt size thật

    // Khi khởi tạo xong thì chạy lặp animation trên track 0
    val controllerBuilder = remember {
        SpineController.Builder { it.animationState.setAnimation(0, animation, true) }
    }
    // This controller is the one handed to the view factory. Its builder callback starts the
    // looping animation once the skeleton has loaded.
    val controller: SpineController = controllerBuilder.build()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The factory builds both paths from the same base. For example, with source "win" and the
        // JSON format, it reads files/assets/xocdia/assets/win.atlas and win.json. It sizes the
        // content from the animation's bounds, fits it inside the view and centres it.
        AndroidView(
            factory = { ctx ->
                val atlasPath = context.filesDir.toString() + "/assets/xocdia/assets/" + source + ".atlas"
                val atlasFile = File(atlasPath)
                val assetFile =
                    File(context.filesDir.toString() + "/assets/xocdia/assets/" + source + "." + format.name.lowercase())
                val v = SpineView.loadFromFile(atlasFile, assetFile, ctx, controller)
                v.setBoundsProvider(SkinAndAnimationBounds(animation))
                v.setContentMode(ContentMode.FIT)
                v.setAlignment(SpineAlignment.CENTER)
                return@AndroidView v
            },
            modifier = Modifier.onGloballyPositioned {
                // Runs on every layout pass. It turns the pixel height into dp so it can be
                // compared with the 0.dp start value.
                checkSize.value = with(density) { it.size.height.toDp() }
            }
        )
        // The amount text is added only after the Spine view has a real height, so it does not
        // show before the animation area is laid out.
        if (checkSize.value > 0.dp) {
            Box(
                modifier = Modifier
                    .padding(top = 50.dp)
                    .height(72.dp)
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center
            ) {
                // The text is "+" followed by the currency-formatted win. It has a five-stop
                // yellow-orange gradient fill and a dark stroke 1dp wide, converted to pixels.
                OutlinedText(

                    text = "+" + winResult.toCurrencyFormat(),
                    fillBrush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFFFD563),
                            Color(0xFFFFF263),
                            Color(0xFFFFA347),
                            Color(0xFFFFF263),
                            Color(0xFFFFA347),
                        )
                    ),
                    strokeBrush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF2B2100),
                            Color(0xFF2B2100),
                        )
                    ),
                    style = AppTypography
                        .bodyMediumBold()
                        .copy(fontSize = 26.sp, lineHeight = 32.sp),
                    stroke = Stroke(with(LocalDensity.current) { 1.dp.toPx() }),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Previews a 1,200,000 win with FourRed, so both the amount view and, if FourRed maps to an image,
 * the flying result are drawn.
 */
@Preview
@Composable
private fun WinningAnimationViewPreview() {
    WinningAnimationView(
        winResult = 1200000L,
        BeType.FourRed
    )
}
