/*
 * Draws a cash-out percentage slider in Compose. It shows a rounded track, a filled part sized to
 * the current fraction, three white dots at the quarter points, and a pill label that shows the
 * percent and slides with the value. A transparent Material3 Slider sits on top to handle
 * dragging, while the boxes beneath it give the look. Progress lives in local state that starts at
 * 1f, and the caller hears of it only when a drag ends.
 */
package com.component.sb.presenter.ui.history.components.cashout

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.normalTextColor as textColor
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import app.theme.backgroundSubduedWithDefaults

/**
 * No parameter sets the starting value, so every bar begins at 100%. The Slider's default range of
 * 0 to 1 keeps progress a valid fraction for fillMaxWidth.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun CustomSeekBar(
    onProgressChange: (Float) -> Unit,
    colorManager: ThemeManager = LocalColorsManager.current
) {

    // Track progress locally
    val progress = remember { mutableStateOf(1f) }

    // Marker positions as fractions of the track width
    val markers = listOf(0.25f, 0.5f, 0.75f)

    // Children are drawn in declaration order, so the Slider comes last, sits on top and gets the
    // touches.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(40.dp),
        contentAlignment = Alignment.CenterStart
    ) {

        // This is the width inside the 16dp horizontal
        // padding. It follows later width changes.
        val widthDp = maxWidth

        // Full-width background track; RoundedCornerShape(50) rounds its ends into a pill.
        Box(
            modifier = colorManager.backgroundSubduedWithDefaults(
                Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .clip(RoundedCornerShape(50))
            )
        )

        // The fill takes the progress fraction of the width, so at 0.5 it covers half the track.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.value)
                .height(12.dp)
                .clip(RoundedCornerShape(50))
                .background(colorManager.background.secondary.normal)
        )

        // Each wrapper adds 4dp of start padding, so a dot's left edge sits at 4dp + widthDp *
        // marker. At 300dp width and marker 0.25 that is 79dp.
        markers.forEach { marker ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                contentAlignment = Alignment.TopStart

            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .offset(x = widthDp * marker)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                )
            }
        }


        // The label is aligned to the end, then shifted by widthDp * (progress - 1). At 1 it stays
        // flush right; at 0.5 with 300dp it moves 150dp left. Its right edge thus follows the end
        // of the fill.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .offset(
                    // This value must move with the slider
                    x = (widthDp * progress.value) - (widthDp)
                )
                .width(40.dp)
                .clip(RoundedCornerShape(50))
                .background(colorManager.fixed.white)
                .padding(horizontal = 2.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center,

            ) {
            // toInt truncates, so 0.456 shows as 45%.
            Text(
                text = "${(progress.value * 100).toInt()}%",
                style = AppTypography.bodyXSmallBold().copy(
                    color = colorManager.textColor()
                )
            )
        }

        // Transparent colours hide the Slider's own thumb and track and leave only its touch
        // handling. The finish callback is keyed on progress.value, so it reports the value
        // reached when the drag ends.
        Slider(
            value = progress.value,
            onValueChange = { progress.value = it },
            onValueChangeFinished = remember(progress.value) { { onProgressChange(progress.value) } },
            modifier = Modifier
                .fillMaxWidth(),
            colors = SliderDefaults.colors(
                thumbColor = Color.Transparent,
                activeTrackColor = Color.Transparent,
                inactiveTrackColor = Color.Transparent,
            )
        )
    }
}

@Composable
@Preview
fun CustomSeekBarPreview() {
    // Renders one bar per entry in themes, each with a no-op callback.
    themes.forEach { theme ->
        CustomSeekBar(onProgressChange = {}, colorManager = theme)
    }
}
