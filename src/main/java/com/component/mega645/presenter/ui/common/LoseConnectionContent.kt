/*
 * Renders a full-width card with rounded corners and a gradient fill, holding a small icon beside
 * a column of two text lines from string resources. The caller's modifier is extended rather than
 * replaced, so outer sizing and placement stay with the caller while this function adds width,
 * clipping, background and inner padding.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import app.ui.util.linearGradient

@Composable
fun LoseConnectionContent(modifier: Modifier = Modifier) {
    // angle belongs to the imported linearGradient helper, not to Compose's own overloads.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color(0xFFF97031),
            Color(0xFFFDCCAB),
        ),
        angle = -90f
    )

    val shape = RoundedCornerShape(12.dp)
    // Clip comes before background so the gradient is cut to the rounded corners, and padding
    // comes after background so the gradient also covers the 12dp inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(brush)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // FillBounds stretches the asset to exactly 24 by 24dp, whatever its own aspect ratio.
            GameAssetImage(
                assetName = "ic_lose_internet_small_mega645",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.FillBounds
            )

            // With weight(1f) the text column takes the width left after the 24dp icon and 12dp
            // gap, so long text wraps inside the card rather than overflowing it.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Both lines keep their theme typography and replace only the color, using the
                // same neutral text color.
                Text(
                    text = stringResource(R.string.lose_connect_the_internet),
                    style = AppTypography.bodyMediumMedium().copy(color = ThemeColor.text.neutralNormal.toColor())
                )
                Text(
                    text = stringResource(R.string.check_the_setting_internet),
                    style = AppTypography.bodySmallRegular().copy(color = ThemeColor.text.neutralNormal.toColor())
                )
            }
        }
    }
}

/**
 * Called with the default Modifier, so the card fills the preview's width.
 */
@Preview
@Composable
private fun PreviewLoseConnectionContent() {
    LoseConnectionContent()
}
