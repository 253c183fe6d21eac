/*
 * Draws a circular loading indicator made of a progress image, a dark arc over the part of the
 * ring not yet loaded, a numbered overlay image and a centred label. Box stacks its children in
 * call order, so the arc from drawLoadingArc sits above the progress image and below the overlay
 * and the label. One progress value drives both the arc sweep and the percentage text.
 */
package com.component.mega655.utils.remote_resources

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.component.mega655.R
import com.component.mega655.theme.AppTypography

@Composable
fun BundleLoadingProgress(modifier: Modifier = Modifier, progress: Float = 0f, text: String = "") {
    val color = Color(0xFF1B1B20)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // At zero progress this image is skipped, and the dark arc then covers the full 360
        // degrees.
        if (progress > 0f) {
            Image(painter = painterResource(id = R.drawable.loading_progress),
                contentDescription = "loading_progress",
                modifier = Modifier.fillMaxSize())
        }
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The color goes in as its packed ULong and is rebuilt into a Color inside
            // drawLoadingArc.
            drawLoadingArc(progress, color.value, this)
        }
        Image(painter = painterResource(id = R.drawable.loading_number),
            contentDescription = "loading_number",
            modifier = Modifier.fillMaxSize())
        // Non-empty text replaces the percentage. Otherwise toInt truncates, so 0.999f shows 99%
        // and only 1f shows 100%.
        val content: String = text.ifEmpty { "${(progress * 100).toInt()}%" }
        Text(
            text = content,
            style = AppTypography.robotoMono700().copy(
                color = Color.White,
                fontSize = if (text.isNotEmpty()) 20.sp else 32.sp,
                lineHeight = 56.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                ),
            ),
        )
    }
}

// Fills the not-yet-loaded part of a 30dp-wide ring, covering the progress image as it shrinks.
private fun drawLoadingArc(
    progress: Float,
    color: ULong,
    scope: DrawScope,
) {
    val startAngle = 0f
    val sweepAngle = 360f
    val radius = scope.size.minDimension / 2f
    val r2 = radius - scope.run { 30.dp.toPx() }
    // Angles are in degrees, measured clockwise from three o'clock, so -90 is the top. At progress
    // 0.25 the arc starts at 0 and sweeps 270 degrees round to the top.
    val start = -90f + startAngle + progress * sweepAngle
    val end = startAngle + sweepAngle - progress * sweepAngle
    val path = Path().apply {
        arcTo(Rect(scope.center, radius), start, end, false)
        // The inner arc starts where the outer one ended and sweeps backwards, so close() joins
        // them into one ring segment 30dp thick.
        arcTo(
            Rect(center = scope.center, radius = r2),
            start + end,
            -end,
            false
        )
        close()
    }
    scope.drawPath(path, Color(color))
}

@Preview(heightDp = 1000)
@Composable
private fun BundleLoadingProgressPreview() {
    BundleLoadingProgress(
        progress = 0.5f,
    )
}
