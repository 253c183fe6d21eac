/*
 * Draws a circular loading indicator whose ring fills clockwise from the top as progress grows,
 * with a label in the centre. The Box stacks its children in order. First comes the full ring
 * image. Then a canvas paints the unloaded part of that ring dark over it. A number overlay image
 * follows, and the text sits on top. The label shows textProgress when it is given, and otherwise
 * the percentage rounded down.
 */
package com.component.mega645.utils.remote_resources

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.mega645.R
import com.component.mega645.theme.AppTypography

/**
 * Expects progress as a fraction from 0 to 1, because the drawn sweep is 360 degrees times
 * progress.
 */
@Composable
fun BundleLoadingProgress(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    textProgress: String = ""
) {
    val progressColor = Color(0xFF1B1B20)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Background progress bar (fixed)
        if (progress > 0f) {
            // At zero progress the ring image is skipped, and the canvas still paints a full dark
            // ring where it would be.
            Image(
                painter = painterResource(R.drawable.loading_progress),
                contentDescription = "loading_progress",
                modifier = Modifier.fillMaxSize()
            )
        }

        // Covers the part of the ring that is not yet loaded
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The ring fits the shorter side of the canvas and is 30dp thick, measured from
            // outerRadius in to innerRadius.
            val outerRadius = size.minDimension / 2
            val innerRadius = outerRadius - 30.dp.toPx()

            val centerX = size.width / 2
            val centerY = size.height / 2
            val center = Offset(centerX, centerY)

            // Calculate angle based on progress (0-1)
            val sweep = 360f * progress

            // Angles are in degrees, clockwise from three o'clock, so -90 is the top. With
            // progress 0.5 the sweep is 180, so the covered part starts at 90 (the bottom) and
            // runs 180 degrees on to the top.
            val startAngle = -90f + 0f + sweep
            val remainingSweep = 360f + 0f - sweep

            val path = Path()

            // Outer arc from the progress end around to the top
            path.arcTo(
                rect = Rect(center, outerRadius),
                startAngleDegrees = startAngle,
                sweepAngleDegrees = remainingSweep,
                forceMoveTo = false
            )

            // Inner arc back to the progress end
            path.arcTo(
                rect = Rect(center, innerRadius),
                startAngleDegrees = startAngle + remainingSweep,
                sweepAngleDegrees = -remainingSweep,
                forceMoveTo = false
            )

            // Close the ring segment
            path.close()

            // At progress 1 remainingSweep is 0, so the path has no area and the ring image shows
            // in full. At progress 0 the whole ring is covered.
            drawPath(
                path = path,
                color = progressColor,
            )
        }

        // Number overlay
        Image(
            painter = painterResource(R.drawable.loading_number),
            contentDescription = "loading_number",
            modifier = Modifier.fillMaxSize()
        )

        // Without textProgress the percentage is truncated by toInt, so 0.999 shows 99%. Custom
        // text uses 20sp instead of 32sp.
        Text(
            text = textProgress.ifEmpty {
                "${(progress * 100).toInt()}%"
            },
            style = AppTypography.robotoMono700().copy(
                color = Color.White,
                fontSize = if (textProgress.isNotEmpty()) 20.sp else 32.sp,
                lineHeight = 56.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
            )
        )
    }
}

/**
 * Renders the ring half filled at progress 0.5.
 */
@Preview(heightDp = 1000)
@Composable
private fun BundleLoadingProgressPreview(){
    BundleLoadingProgress(progress = .50f)
}
