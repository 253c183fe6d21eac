/*
 * Draws a rounded, colored box with a centered text label and optional extra content stacked
 * beneath it. Each time layout positions the box, its measured width is converted to dp, stored in
 * remembered state and logged.
 */
package com.component.mega655.presenter.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import palette.ColorPalette

import timber.log.Timber

@Composable
fun BoxSelectionItem(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle,
    textAlign: TextAlign = TextAlign.Center,
    cornerRadius : Dp = 0.dp,
    paddingHorizontal: Dp = 12.dp,
    paddingVertical: Dp = 2.dp,
    maxLines: Int = Int.MAX_VALUE,
    backgroundColor: Color = ColorPalette.boxBackground,
    content: (@Composable () -> Unit)? = null
) {
    val density = LocalDensity.current
    // Holds 50.dp until the first positioning callback overwrites it; remember keeps the value
    // across recompositions.
    val viewWidth = remember { mutableStateOf(50.dp) }
    // Clip comes before background so the fill is cut to the rounded shape; the default 0.dp
    // radius leaves square corners.
    val backgroundModifier = modifier
        .clip(RoundedCornerShape(cornerRadius))
        .background(backgroundColor)
        .onGloballyPositioned { coordinates ->
            viewWidth.value = with(density) {
                coordinates.size.width.toDp() // Converts px to dp
            }
            // Runs on every positioning pass, so a resize logs again.
            Timber.i("viewWidth: ${viewWidth.value}")
        }


    Box(
        modifier = backgroundModifier
    ) {
        // Centers the column within the outer box.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // Padding sits inside the clipped background, so the fill color shows around the text.
            Column(
                modifier = Modifier
                    .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = label,
                    textAlign = textAlign,
                    maxLines = maxLines,
                    style = textStyle
                )
                // Extra content, if given, goes below the label; with null, only the label is
                // drawn.
                content?.invoke()
            }
        }
    }
}
