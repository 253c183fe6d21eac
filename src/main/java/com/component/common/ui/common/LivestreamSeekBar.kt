/*
 * Draws a Material3 Slider whose built-in colors are set to transparent, so only its custom thumb
 * and track lambdas are visible. The thumb is a 16dp circle filled with a vertical gradient and
 * ringed by a dark border. The track stacks a full-width dark bar under a gradient bar whose width
 * follows the slider's current position within valueRange. The caller holds the value, and the
 * thumb moves only when onValueChange results are passed back in as value.
 */
package com.component.common.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Livestream Seek Bar
 *
 * ```
 *  Full Track ═════════════════════════════════
 *  Active Track ▶═══════════════
 * ```
 *
 * @param[value] [Float] - current value
 * @param[onValueChange] [(Float) -> Unit] - callback to execute when value changed.
 * @param[modifier][Modifier] - modifier
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun LivestreamSeekBar(
  value: Float,
  onValueChange: (Float) -> Unit,
  modifier: Modifier = Modifier,
  valueRange: ClosedFloatingPointRange<Float> = (0f..1f),
) {
  // One brush fills both the thumb and the active part of the track, so the two share the same
  // gradient.
  val activeTrackGradient = Brush.verticalGradient(
    colors = listOf(
      Color(0xfffad29b),
      Color(0xfffde5d6),
    ),
  )

  val inactiveTrackColor = Color(0xff343441)
  val thumbBorderColor = Color(0xff1d1d2c)

  // The transparent entries in SliderDefaults.colors hide the default thumb and track, leaving
  // only the drawing below.
  Slider(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier
      .fillMaxWidth()
      .height(16.dp),
    valueRange = valueRange,
    colors = SliderDefaults.colors(
      thumbColor = Color.Transparent,
      activeTrackColor = Color.Transparent,
      inactiveTrackColor = Color.Transparent,
    ),
    thumb = {
      Box(
        modifier = Modifier
          .size(16.dp)
          .background(
            brush = activeTrackGradient,
            shape = CircleShape,
          )
          .border(
            width = 1.dp,
            color = thumbBorderColor,
            shape = CircleShape,
          ),
      )
    },
    track = { state ->
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(4.dp)
          .background(
            color = inactiveTrackColor,
            shape = RoundedCornerShape(100.dp),
          ),
      )

      val activeFraction = if (valueRange.endInclusive > valueRange.start) {
        ((state.value - valueRange.start) / (valueRange.endInclusive - valueRange.start)).coerceIn(0f, 1f)
      } else {
        // With range 0..1 and value 0.5 the fraction is 0.5, so the gradient bar covers half the
        // width. A range whose end is not above its start would divide by zero or a negative span,
        // so it gets an empty bar. coerceIn keeps values outside the range between 0 and 1.
        0f
      }

      val activeTrackModifier = Modifier
        .fillMaxWidth(activeFraction)
        .height(4.dp)
        .background(
          brush = activeTrackGradient,
          shape = RoundedCornerShape(100.dp),
        )

      Box(
        modifier = activeTrackModifier,
      )
    },
  )
}

/**
 * The preview uses the default 0..1 range, so its value of 0.5 draws the thumb and gradient at the
 * track's midpoint.
 */
@Preview
@Composable
fun BCSeekBarPreview() {
  LivestreamSeekBar(
    value = 0.5f,
    onValueChange = {},
  )
}
