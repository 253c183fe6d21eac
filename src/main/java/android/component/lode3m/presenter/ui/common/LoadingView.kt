/*
 * Shows a spinning loading icon beside the localised loading text. One infinite transition drives
 * the angle. The icon reads that angle inside graphicsLayer, so each frame redraws only the layer
 * and does not recompose the row.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLode3m as textColor

/**
 * A turning loading icon and the "loading" label, centred in the width.
 */
@Composable
fun LoadingView() {
    // The angle runs from 0 to 360 degrees in 1000 ms at constant speed and then restarts. Because
    // 360 and 0 are the same angle, the restart is not visible, and the icon makes one full turn
    // per second.
    val rotation = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // The full-width Box centres the row horizontally, whatever the row's own width is.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reading rotation.value inside the graphicsLayer block defers the state read to the
            // layer, so the 16 dp icon turns without recomposing LoadingView.
            Icon(
                painter = painterResource(R.drawable.ic_loading),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .graphicsLayer { rotationZ = rotation.value },
                tint = Color.Unspecified,
            )
            // The label uses the same light text colour as ConfirmButton and the number keys.
            Text(
                text = stringResource(R.string.loading),
                style = AppTypography.bodySmallRegular().copy(color = ThemeColor.textColor),
            )
        }
    }
}

@Preview
@Composable
private fun LoadingViewPreview() {
    LoadingView()
}
