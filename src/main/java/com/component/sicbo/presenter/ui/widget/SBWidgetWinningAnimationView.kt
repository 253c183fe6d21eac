/*
 * Draws a win display with up to three result images fanned in a row and, under them, a
 * gradient-filled outlined "+amount" label. SBWidgetWinningAnimationView reads the first three
 * entries of results and passes each through AppUtils.getWidgetImageFromBeType to get a drawable
 * for FlyingResult. It shows WinningAmountView only for a positive amount. Tilts and shifts come
 * from offset and graphicsLayer, which move the drawing without changing the space each child
 * takes in layout.
 */
package com.component.sicbo.presenter.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.ui.common.OutlinedText
import com.component.common.utils.NumberExt
import com.component.sicbo.utils.AppUtils

/**
 * Wraps a fixed 50dp image box in an outer box that takes the caller's offset and rotation. The
 * outer box has no size of its own, so it wraps the 50dp box, and alignment only matters if the
 * caller's modifier makes it larger.
 */
@Composable
private fun FlyingResult(
    modifier: Modifier,
    @DrawableRes resId: Int,
    alignment: Alignment,
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment,
    ) {
        Box(
            modifier = Modifier.size(50.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // FillBounds stretches the drawable to the 46dp area left inside the 4dp padding, so
            // it does not keep its aspect ratio.
            Image(
                painter = painterResource(id = resId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp),
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

/**
 * Only indices 0 to 2 of results are used and any extra entries are ignored. A missing index skips
 * that slot, and the wrap-content row then shrinks around the images that remain.
 */
@Composable
fun SBWidgetWinningAnimationView(
    modifier: Modifier = Modifier,
    amount: Long,
    results: List<Int>,
) {
    Box(
        modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left image moves 10dp right and tilts -20 degrees, leaning toward the centre
                // image and overlapping it.
                results.getOrNull(0)?.let {
                    FlyingResult(
                        modifier = Modifier
                            .offset(x = 10.dp)
                            .graphicsLayer {
                                rotationZ = -20f
                            },
                        resId = AppUtils.getWidgetImageFromBeType(it),
                        alignment = Alignment.BottomEnd,
                    )
                }

                // The centre image is raised 16dp, which gives the fan its peak.
                results.getOrNull(1)?.let {
                    FlyingResult(
                        modifier = Modifier.offset(y = (-16).dp),
                        resId = AppUtils.getWidgetImageFromBeType(it),
                        alignment = Alignment.BottomCenter,
                    )
                }

                // The right image mirrors the left one, moving 10dp left and tilting +20 degrees.
                results.getOrNull(2)?.let {
                    FlyingResult(
                        modifier = Modifier
                            .offset(x = (-10).dp)
                            .graphicsLayer {
                                rotationZ = 20f
                            },
                        resId = AppUtils.getWidgetImageFromBeType(it),
                        alignment = Alignment.BottomStart,
                    )
                }
            }

            // A zero or negative amount hides the label, leaving only the images.
            if (amount > 0L) {
                // The -8dp offset pulls the label up toward the images without shrinking the
                // column's layout height.
                WinningAmountView(
                    modifier = Modifier.offset(y = (-8).dp),
                    amount = amount,
                )
            }
        }
    }
}

@Composable
private fun WinningAmountView(
    modifier: Modifier,
    amount: Long,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The text brush runs a three-stop vertical gradient from top to bottom. The stroke brush
        // has two equal stops, so the outline is a single solid colour.
        OutlinedText(
            text = "+" + with(NumberExt) { amount.toCurrencyFormat() },
            modifier = Modifier.align(Alignment.Center),
            fillBrush = Brush.verticalGradient(
                listOf(
                    Color(0xFFF6F4B1),
                    Color(0xFFFFC20B),
                    Color(0xFFFFE38E),
                )
            ),
            strokeBrush = Brush.verticalGradient(
                listOf(
                    Color(0xFF6F3F00),
                    Color(0xFF6F3F00),
                )
            ),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            // Stroke width is the 2dp outline converted to pixels
            stroke = Stroke(width = util.dpToPx(2.dp)),
        )
    }
}

/**
 * Three results and a positive amount fill every image slot and show the label in the preview.
 */
@Preview
@Composable
private fun WinningAnimationViewPreview() {
    SBWidgetWinningAnimationView(
        amount = 1200000L,
        results = listOf(6, 1, 4)
    )
}
