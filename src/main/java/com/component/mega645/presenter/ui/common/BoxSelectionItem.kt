/*
 * Draws a label inside a box with a rounded, colored background and optional caller content below
 * the label. The box's width is read after layout, converted from pixels to dp, stored in
 * remembered state and logged.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import palette.ColorPalette.boxBackground as DefaultBackgroundColor
import timber.log.Timber

@Composable
fun BoxSelectionItem(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle,
    textAlign: TextAlign = TextAlign.Center,
    cornerRadius: Dp = 0.dp,
    horizontalPadding: Dp = 12.dp,
    verticalPadding: Dp = 2.dp,
    maxLines: Int = Int.MAX_VALUE,
    backgroundColor: Color = DefaultBackgroundColor,
    content: (@Composable () -> Unit)? = null,
) {
    // Stays 50.dp until the first positioning callback writes the measured width.
    var viewWidth by remember { mutableStateOf(50.dp) }
    // Read during composition because the positioning lambda cannot read composition locals. It
    // converts pixels to dp: 300 px at density 2.0 gives 150.dp.
    val density = LocalDensity.current

    // Clip comes before background so the fill takes the rounded shape. With the default 0.dp
    // radius, the corners stay square. The caller's modifier comes first, so its size and padding
    // sit outside the clipped fill.
    val finalModifier: Modifier = modifier
        .clip(RoundedCornerShape(cornerRadius))
        .background(color = backgroundColor)
        .onGloballyPositioned { coordinates: LayoutCoordinates ->
            // Track the measured width of the box in dp
            viewWidth = with(density) { coordinates.size.width.toDp() }
            // Runs on every callback, so it logs again whenever layout changes.
            Timber.i("viewWidth: $viewWidth")
        }

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The padding is inside the background, so it spaces the label from the box edges.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
            ) {
                Text(
                    text = label,
                    style = textStyle,
                    textAlign = textAlign,
                    maxLines = maxLines
                )
                // Drawn under the label. When content is null, only the label shows.
                content?.invoke()
            }
        }
    }
}
