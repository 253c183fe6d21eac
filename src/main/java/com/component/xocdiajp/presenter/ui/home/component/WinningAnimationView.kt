/*
 * Draws the win overlay for a round inside a box sized to the player height. When the bets total
 * is positive, it plays a looping Spine animation loaded from files in the app's files directory,
 * then overlays a jackpot banner, a frame and the won amount. When the result maps to a drawable,
 * that image drifts upward. WinningAnimationView decides which parts appear. WinningAmountView
 * owns the Spine controller and holds back its overlays until the animation view has been
 * measured. FlyingResult runs a one-shot offset animation, and images are drawn through
 * XDJPAssetImage by string id.
 */
package com.component.xocdiajp.presenter.ui.home.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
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
import com.component.common.utils.NumberExt.toCurrencyFormat
import com.component.xocdiajp.data.model.BeType
import com.component.xocdiajp.data.model.TableBets
import com.component.xocdiajp.utils.SpineConstant
import com.esotericsoftware.spine.android.SpineController
import com.esotericsoftware.spine.android.SpineView
import com.esotericsoftware.spine.android.bounds.Alignment as SpineAlignment
import com.esotericsoftware.spine.android.bounds.ContentMode
import com.esotericsoftware.spine.android.bounds.SkinAndAnimationBounds
import spine.SkeletonFormat
import java.io.File
import kotlinx.coroutines.launch

/**
 * Null bets count as a total of 0, so the amount view is skipped. The flying image is skipped when
 * getWinningDrawable returns null for the result.
 */
@Composable
fun WinningAnimationView(
    bets: TableBets?,
    result: BeType
) {
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .padding(top = 24.dp)
            .height(rememberPlayerHeight())
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A total of 4000 shows the amount view, while a null bets or a total of 0 leaves only the
        // flying result. So WinningAmountView is never called with null bets from here.
        if ((bets?.total ?: 0L) > 0L) {
            WinningAmountView(
                modifier = Modifier.padding(bottom = 130.dp),
                bets = bets
            )
        }

        Box(
            modifier = Modifier.align(Alignment.TopCenter),
            contentAlignment = Alignment.Center
        ) {

            // The value is in pixels and negative, so the image ends 24dp above its start.
            // FlyingResult converts it back to dp for the offset.
            val flyingY = with(LocalDensity.current) {
                -24.dp.toPx()
            }

            BeType.getWinningDrawable(result)?.let {
                FlyingResult(
                    modifier = Modifier
                        .padding(top = 156.dp),
                    flyingY = flyingY,
                    drawable = it
                )
            }
        }
    }
}

/**
 * The format picks the skeleton file extension through name.lowercase(), so JSON loads a file
 * ending in .json next to the .atlas of the same source name.
 */
@Composable
private fun WinningAmountView(modifier: Modifier, bets: TableBets?, format: SkeletonFormat = SkeletonFormat.JSON) {
    val density = LocalDensity.current
    val source = SpineConstant.Winning.source
    val animation = SpineConstant.Winning.animation
    // Holds the measured height of the Spine view in dp. It stays 0.dp until the first layout
    // pass, which keeps the banner and amount hidden until then.
    val actor = remember { mutableStateOf(0.dp) }
    val context = LocalContext.current
    // The builder is remembered so its setup lambda survives recompositions. That lambda sets the
    // named animation looping on track 0.
    val holder = remember {
        SpineController.Builder { controller ->
            controller.animationState.setAnimation(0, animation, true)
        }
    }

    // AndroidView runs its factory only when it creates the view, so the view stays bound to the
    // controller built during the first composition.
    val handle = holder.build()
    Box(modifier = Modifier.fillMaxSize()) {
        // The atlas and skeleton are read as plain files under filesDir/assets/xocdiajp/assets,
        // not from APK assets. Both must exist there under the source name.
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    // The pixel height is converted with the captured density before being stored.
                    // Any positive height flips the gate below.
                    with(density) {
                        actor.value = it.size.height.toDp()
                    }
                },
            factory = { ctx ->
                val atlas = File("${context.filesDir}/assets/xocdiajp/assets/${source}.atlas")
                val skeleton = File("${context.filesDir}/assets/xocdiajp/assets/${source}.${format.name.lowercase()}")

                SpineView.loadFromFile(atlas, skeleton, ctx, handle)
                    .apply {
                        // Bounds come from the named animation, so FIT scales the whole
                        // animation's extent into the view instead of only the setup pose.
                        setBoundsProvider(SkinAndAnimationBounds(animation))
                        setContentMode(ContentMode.FIT)
                        setAlignment(SpineAlignment.CENTER)
                    }
            }
        )

        // The caller's modifier, with its 130dp bottom padding, applies only to this overlay box.
        // The Spine view behind it keeps the full size.
        Box(
            modifier = modifier.height(400.dp),
            contentAlignment = Alignment.Center
        ) {
            // The banner and amount are shown once the animation view has been measured.
            if (actor.value > 0.dp) {
                // The banner appears when bets is null or either jackpot is nonzero. It uses the
                // minor image only when bets is present and grandJP is 0. For example, grandJP 0
                // with minorJP 300 gives the minor banner, and any nonzero grandJP gives the
                // jackpot banner.
                if (bets == null || bets.grandJP != 0L || bets.minorJP != 0L) {
                    XDJPAssetImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.TopCenter)
                            .padding(horizontal = 80.dp),
                        imageId = if (bets != null && bets.grandJP == 0L) {
                            "img_xd_jp_minor"
                        } else {
                            "img_xd_jp_jackpot"
                        },
                        contentScale = ContentScale.FillWidth
                    )
                }
                // The frame and the amount text share this 72dp box. The text is declared later,
                // so it draws on top.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 80.dp)
                        .height(72.dp)
                        .align(Alignment.Center),
                    contentAlignment = Alignment.Center
                ) {
                    // With both jackpots at 0 there is no frame image. A 152 by 30dp box with a
                    // radial yellow fill and a fading border sits behind the amount instead.
                    if (bets != null && bets.grandJP == 0L && bets.minorJP == 0L) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 120.dp)
                                .padding(top = 6.dp)
                                .width(152.dp)
                                .height(30.dp)
                                .align(Alignment.Center)
                                .background(
                                    brush = Brush.radialGradient(
                                        listOf(Color(0xFFFFF950), Color(0x00FFF480)),
                                        radius = 200f
                                    )
                                )
                                .border(
                                    width = 0.75.dp,
                                    brush = Brush.radialGradient(
                                        listOf(Color(0xFFFFD448), Color(0x00FFD448)),
                                        radius = 200f
                                    ),
                                    shape = RectangleShape
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                        }
                    } else {
                        // Reached when bets is null or a jackpot is nonzero. The minor frame is
                        // used when grandJP is 0, which here means minorJP is nonzero. Otherwise
                        // the grand frame is used.
                        XDJPAssetImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.Center)
                                .padding(horizontal = 120.dp),
                            imageId = if (bets != null && bets.grandJP == 0L) {
                                "img_xd_jp_frame_minor"
                            } else {
                                "img_xd_jp_frame_grand"
                            },
                            contentScale = ContentScale.FillWidth
                        )
                    }
                    // Prefixes the formatted total with a plus sign. The outline uses a single
                    // dark color, and its width is 1dp converted to pixels with the same density.
                    OutlinedText(
                        text = "+${bets?.total?.toCurrencyFormat()}",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(top = 4.dp),
                        style = AppTypography.bodyMediumBold().copy(
                            fontSize = 26.sp,
                            lineHeight = 32.sp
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
                        strokeBrush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF2B2100),
                                Color(0xFF2B2100)
                            )
                        ),
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                        stroke = Stroke(width = with(density) { 1.dp.toPx() })
                    )
                }
            }
        }
    }
}

/**
 * Moves the result image from its laid-out spot toward flyingY once, when it enters composition.
 */
@Composable
private fun FlyingResult(
    modifier: Modifier,
    flyingY: Float,
    drawable: String
) {
    // Remembered so the animated value and its running animation persist across recompositions. It
    // starts at 0 pixels.
    val offsetY = remember { Animatable(0f) }

    // Over 2000 ms, LinearOutSlowInEasing starts fast and settles slowly at the target.
    val animationSpec = tween<Float>(
        durationMillis = 2000,
        easing = LinearOutSlowInEasing
    )

    // Keyed on Unit, so the effect runs once per entry into composition. A later change to flyingY
    // does not restart the animation.
    LaunchedEffect(Unit) {
        launch {
            // Each frame updates offsetY.value. Reading it below recomposes the image, for example
            // from 0 toward -24dp in pixels.
            offsetY.animateTo(
                targetValue = flyingY,
                animationSpec = animationSpec
            )
        }
    }

    // The caller's 156dp top padding comes before the offset, so the 180dp image moves relative to
    // that padded position.
    XDJPAssetImage(
        imageId = drawable,
        modifier = modifier
            .offset(y = with(LocalDensity.current) { offsetY.value.toDp() })
            .size(180.dp),
    )
}

/**
 * Renders the overlay with a positive first bets value and the FourRed result, so both the amount
 * view and the flying image can appear.
 */
@Preview
@Composable
private fun WinningAnimationViewPreview() {
    WinningAnimationView(
        bets = TableBets(4000L, 300L, 0L, 0L, 0L, 0L, 0L, 0L, 0L),
        result = BeType.FourRed
    )
}
