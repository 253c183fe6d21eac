/*
 * Draws the number pad's keys. Both public overloads end in the private NumberKey. The digit
 * version animates its opacity with selected, while the text version always passes full opacity.
 * The opacity is applied to the key's fill and label colours. enabled only decides whether
 * clickable reports taps.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.neutralC0ColorLode3m as textColor

/**
 * A digit key of the number pad; a selected key is dimmed.
 */
@Composable
fun NumberButton(
    modifier: Modifier,
    enabled: Boolean,
    number: Int,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // animateFloatAsState eases the opacity from 1 to 0.4 when a key becomes selected, and back
    // when it is cleared, instead of jumping.
    val alpha by animateFloatAsState(targetValue = if (selected) 0.4f else 1f)
    // The digit is shown as its decimal text, so 7 becomes "7".
    NumberKey(modifier, enabled, number.toString(), alpha, onClick)
}

/**
 * A key with a text label, such as the decimal point.
 */
@Composable
fun NumberButton(
    modifier: Modifier,
    enabled: Boolean,
    text: String,
    onClick: () -> Unit = {}
) {
    // Text keys are never dimmed, because they have no selected state.
    NumberKey(modifier, enabled, text, 1f, onClick)
}

@Composable
private fun NumberKey(modifier: Modifier, enabled: Boolean, label: String, alpha: Float, onClick: () -> Unit) {
    // The 40 dp height and 4 dp corners match EraseButton. clip runs before background, so the
    // fill is rounded.
    Box(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeColor.neutral.c700.toColor().copy(alpha = alpha))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label's colour gets the same alpha as the fill, so a selected key fades as a whole.
        Text(
            text = label,
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.textColor.copy(alpha = alpha))
        )
    }
}

@Preview
@Composable
private fun NumberButtonPreview() {
    NumberButton(modifier = Modifier, enabled = true, number = 1)
}
