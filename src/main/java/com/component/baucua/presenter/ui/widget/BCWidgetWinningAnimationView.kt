/*
 * Draws a win banner: up to three result images fanned out in a row, with the winning amount below
 * it when that amount is positive. BCWidgetWinningAnimationView reads the first three entries of
 * results by index. It maps each one to a drawable through getWidgetImageFromBeType and hands that
 * drawable to FlyingResult, which layers it over a shared background badge. WinningAmountView then
 * renders the amount as outlined gradient text. The fanned look comes from fixed offsets and
 * rotations; nothing in this code changes them over time.
 */
package com.component.baucua.presenter.ui.widget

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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.baucua.R
import com.component.baucua.data.model.BeType
import com.component.common.ui.common.OutlinedText
import com.component.common.utils.NumberExt

/**
 * Only indices 0 to 2 of results are used, and any further entries are ignored. A shorter list
 * simply leaves out the missing slots, and an empty list draws no images at all.
 */
@Composable
fun BCWidgetWinningAnimationView(
    modifier: Modifier = Modifier,
    amount: Long,
    results: List<BeType>
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The left slot is shifted 10dp right and rotated 20 degrees counter-clockwise.
                // Together with the right slot's mirror settings, this tilts the outer badges
                // around the centre one.
                val result0 = results.getOrNull(0)
                if (result0!= null) {
                    FlyingResult(
                        modifier = Modifier.offset(x = 10.dp).graphicsLayer {
                            rotationZ = -20f
                        },
                        alignment = Alignment.BottomEnd,
                        resId = getWidgetImageFromBeType(result0)
                    )
                }
                // The middle slot is raised 16dp above its neighbours and is not rotated, which
                // gives the row its arched outline.
                val result1 = results.getOrNull(1)
                if (result1!= null) {
                    FlyingResult(
                        modifier = Modifier.offset(y = (-16).dp),
                        alignment = Alignment.BottomCenter,
                        resId = getWidgetImageFromBeType(result1)
                    )
                }
                // This slot mirrors the left one: it is shifted 10dp left, rotated +20 degrees,
                // and aligned to BottomStart instead of BottomEnd.
                val result2 = results.getOrNull(2)
                if (result2!= null) {
                    FlyingResult(
                        modifier = Modifier.offset(x = (-10).dp).graphicsLayer {
                            rotationZ = 20f
                        },
                        alignment = Alignment.BottomStart,
                        resId = getWidgetImageFromBeType(result2)
                    )
                }
            }


            // A zero or negative amount shows only the images. The -8dp offset pulls the text up
            // closer to the row of badges.
            if (amount > 0) {
                WinningAmountView(
                    modifier = Modifier.offset(y = (-8).dp),
                    amount = amount
                )
            }
        }
    }
}

@Preview
@Composable
private fun WinningAnimationViewPreview() {
    // The sample data fills all three slots and shows a positive amount, so every branch of the
    // layout is drawn.
    BCWidgetWinningAnimationView(
        amount = 1_200_000, // Số tiền thắng
        results = listOf(
            BeType.Chicken,  // Gà
            BeType.Gourd,    // Bầu
            BeType.Shrimp    // Tôm
        )
    )
}

@Composable
private fun FlyingResult(
    modifier: Modifier,
    @DrawableRes resId: Int,
    alignment: Alignment
) {
    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        // Each badge is a fixed 50dp square. The background fills the whole square, while the
        // result image is inset by 12dp on every side, leaving a 26dp square (50 minus 2 times
        // 12).
        Box(
            modifier = Modifier
                .size(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bc_widget_bg_winning),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
            // This image is declared after the background, so it is drawn on top of it.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                painter = painterResource(resId),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@Composable
private fun WinningAmountView(
    modifier: Modifier, amount: Long
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The formatted amount always gets a leading "+". The fill is a three-stop vertical
        // gradient, and the stroke gradient repeats a single colour, so the outline looks solid.
        OutlinedText(
            modifier = Modifier.align(Alignment.Center),
            text = "+${with(NumberExt) { amount.toCurrencyFormat() }}",
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fillBrush = Brush.verticalGradient(
                listOf(Color(0xFFF6F4B1), Color(0xFFFFC20B), Color(0xFFFFE38E))
            ),
            strokeBrush = Brush.verticalGradient(
                listOf(Color(0xFF6F3F00), Color(0xFF6F3F00))
            ),
            // Outline stroke 2dp wide, converted to pixels for the current density
            stroke = Stroke(width = with(LocalDensity.current) { 2.dp.toPx() }),
        )
    }
}
