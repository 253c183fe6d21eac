/*
 * Draws the number pad's delete key: a 40 dp rounded box with a faint white gradient and a clear
 * icon. Disabling the key dims the box and also stops clickable from reporting taps. The ripple
 * uses the theme's primary colour.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The key that deletes: a clear icon on a translucent white key of the number pad's height.
 */
@Composable
fun EraseButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The 40 dp height matches NumberKey, so this key lines up with the digit keys in a row. clip
    // comes before background and clickable, so the gradient and the ripple both keep the 4 dp
    // rounded corners.
    Box(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .alpha(if (enabled) 1f else 0.5f)
            .background(Brush.verticalGradient(listOf(Color(0x26FFFFFF), Color(0x0DFFFFFF))))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Color.Unspecified keeps the drawable's own colours. contentDescription is null, so no
        // label is announced for the icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_clear),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

@Preview
@Composable
private fun EraseButtonPreview() {
    EraseButton(Modifier, true)
}
