/*
 * Draws a rounded card with a drawable-resource background and a faint orange gradient border,
 * then places caller content on top. The outer Box takes the caller's modifier, and the inner
 * BoxWithConstraints fills it through matchParentSize, so the modifier sets the card's size, not
 * the content. Clip comes first so the image and border stay inside the rounded shape, and padding
 * comes last so it insets only the content.
 */
package com.component.mega645.presenter.ui.home.component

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
import androidx.compose.ui.Alignment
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
import com.component.mega645.R

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundImageView(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    borderWidth: Dp = 1.dp,
    horizontalPadding: Dp = 12.dp,
    verticalPadding: Dp = 10.dp,
    @DrawableRes imageRes: Int = R.drawable.img_bg_number_selection,
    content: @Composable () -> Unit,
) {
    // Read once here because drawBehindResource needs a Context to load imageRes.
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The border fades from 15% to 5% alpha along the same rounded shape as the clip.
        BoxWithConstraints(
            modifier = Modifier
                .matchParentSize()
                .clip(RoundedCornerShape(cornerRadius))
                .drawBehindResource(context, resId = imageRes)
                .border(
                    borderWidth,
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
            // Content starts at the top-left inside both paddings; with the defaults that is 12dp
            // at each side and 10dp at top and bottom.
            content()
        }
    }
}

@Preview
@Composable
private fun PreviewBackgroundImageView() {
    // The preview sets full width and a 200dp height because the card takes its size only from the
    // modifier.
    BackgroundImageView(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
    ) {

    }
}
