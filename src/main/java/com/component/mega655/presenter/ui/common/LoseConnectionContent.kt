/*
 * Renders a full-width card with rounded corners and a two-color gradient that tells the user the
 * internet connection is lost. An image asset sits on the left and two lines of white text sit on
 * the right. One radius value sets the corner rounding, the inner padding and the gap between icon
 * and text, so these stay in proportion.
 */
package com.component.mega655.presenter.ui.common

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

import app.ui.util.linearGradient

import com.component.mega655.R
import com.component.mega655.theme.AppTypography

@Composable
fun LoseConnectionContent(modifier: Modifier = Modifier) {
    // Kept as a Float and turned into dp at each use. Changing it resizes the corners, padding and
    // spacing together.
    val radius = 12f
    // Order matters in this chain. clip comes before background, so the gradient is cut to the
    // rounded shape. padding comes after background, so the gradient also fills the padded edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(radius.dp))
            .background(
                brush = Brush.linearGradient(
                    listOf(
                        Color(0xFF00296B),
                        Color(0xFF0042B3)
                    ),
                    angle = -90f
                )
            )
            .padding(horizontal = radius.dp, vertical = radius.dp),
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(radius.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The image is looked up by its string asset id. FillBounds stretches it to exactly 24
            // dp square, even if its aspect ratio differs.
            GameAssetImage(
                imageId = "ic_lose_internet_small_mega655",
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // White text keeps the title readable on the dark gradient. The hint line below
                // uses a smaller style.
                Text(
                    text = stringResource(id = R.string.lose_connect_the_internet),
                    style = AppTypography.bodyMediumMedium().copy(
                        color = Color.White
                    )
                )
                Text(
                    text = stringResource(id = R.string.check_the_setting_internet),
                    style = AppTypography.bodySmallRegular().copy(
                        color = Color.White
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewLoseConnectionContent() {
    LoseConnectionContent()
}
