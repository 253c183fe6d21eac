/*
 * Draws a rounded card from a drawable resource with a faint orange gradient border, and lays
 * caller content inside it, inset by the padding values. The outer Box carries the caller's
 * modifier. The inner box fills it through matchParentSize and does the clipping, image drawing,
 * border and padding, in that order.
 */
package com.component.mega655.presenter.ui.home.component

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.modifiers.drawBehindResource
import app.ui.util.linearGradient
import com.component.mega655.R

/**
 * The content lambda never reads the constraints scope, so the lint warning for an unused
 * BoxWithConstraints scope is suppressed.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundImageView(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    borderWidth: Dp = 1.dp,
    horizontalPadding: Dp = 12.dp,
    verticalPadding: Dp = 10.dp,
    @DrawableRes drawableRes: Int = R.drawable.img_bg_number_selection_power,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // A matchParentSize child does not count toward the Box's own size, so the card's size comes
    // from the caller's modifier, as with the preview's fillMaxWidth and 200.dp height.
    Box(modifier = modifier) {
        // Clipping comes first so the drawn image takes the rounded shape. Padding comes last so
        // content sits inside the border, with the horizontal and vertical insets applied one
        // after the other.
        BoxWithConstraints(
            modifier = Modifier
                .matchParentSize()
                .clip(shape = RoundedCornerShape(cornerRadius))
                .drawBehindResource(context, drawableRes)
                .border(
                    width = borderWidth,
                    // Gradient angle in degrees
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFFFD9147).copy(alpha = 0.15f),
                            Color(0xFFFC8C43).copy(alpha = 0.05f)
                        ),
                        -90f
                    ),
                    shape = RoundedCornerShape(cornerRadius)
                )
                .padding(horizontal = horizontalPadding)
                .padding(vertical = verticalPadding)
        ) {
            // ============================= Content ========================
            content()
            // ==============================================================
        }
    }
}

@Preview
@Composable
private fun PreviewBackgroundImageView() {
    BackgroundImageView(modifier = Modifier.fillMaxWidth().height(200.dp)) {

    }
}
