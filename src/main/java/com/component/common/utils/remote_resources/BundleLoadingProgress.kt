/*
 * Draws a circular loading indicator: a progress image is partly hidden by a dark ring over the
 * unfinished share of the circle, with a second image and a label on top. Box children draw in
 * order, so the ring must come after the progress image and before the number image and text.
 */
package com.component.common.utils.remote_resources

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
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.R

@Composable
fun BundleLoadingProgress(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    text: String = ""
) {
    val color = Color(0xFF1B1B20)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // At zero progress the ring would cover this image entirely, so it is skipped.
        if (progress > 0f) {
            Image(
                painter = painterResource(
                    R.drawable.ic_common_loading_progress
                ),
                contentDescription = "ic_common_loading_progress",
                modifier = Modifier.fillMaxSize()
            )
        }

        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            drawProgressArc(0f, progress, color)
        }
        Image(
            painter = painterResource(
                R.drawable.ic_common_loading_number
            ),
            contentDescription = "ic_common_loading_number",
            modifier = Modifier.fillMaxSize()
        )

        // An empty text falls back to the percentage, which toInt truncates, so 0.555 shows "55%".
        val content = if (text.isNotEmpty()) {
            text
        } else {
            "${(progress * 100).toInt()}%"
        }
        Text(
            text = content,
            color = Color.White,
            fontSize = if (text.isNotEmpty()) 20.sp else 32.sp,
            lineHeight = 56.sp
        )

    }
}

/**
 * Fills the band between the radius and 30dp inside it, from the point progress has reached,
 * clockwise around to the top.
 */
private fun DrawScope.drawProgressArc(
    startAngle: Float,
    progress: Float,
    color: Color
) {
    val size = this.size.minDimension / 2f
    val width = 30.dp.toPx()
    val inSize = size - width

    val center = Offset(
        this.size.width / 2f,
        this.size.height / 2f
    )

    // With progress 0.5, angle is 180 and the outer arc starts at 90 (bottom), sweeping 180
    // clockwise to 270 (top). The inner arc then sweeps -180 back, so the left half is masked. At
    // progress 1 both sweeps are 0 and nothing is masked.
    val angle = 360f * progress
    val arc1Angle = -90f + startAngle + angle
    val arc2Angle = 360f + startAngle - angle
    val arc3Angle = -arc2Angle

    val path = Path()
    // 大圆
    path.arcTo(
        rect = Rect(center, size),
        startAngleDegrees = arc1Angle,
        sweepAngleDegrees = arc2Angle,
        forceMoveTo = false
    )

    // 小圆
    path.arcTo(
        rect = Rect(center, inSize),
        startAngleDegrees = arc1Angle + arc2Angle,
        sweepAngleDegrees = arc3Angle,
        forceMoveTo = false
    )

    //关闭路径
    path.close()

    drawPath(
        path = path,
        color = color
    )
}

@Preview(heightDp = 1000)
@Composable
private fun BundleLoadingProgressPreview() {
    BundleLoadingProgress(progress = 0.5f)
}
