/*
 * Draws a rounded, orange, full-width box with its label centred in it. The caller's modifier
 * comes first in the chain and must also set the height. enabled both lowers the opacity and is
 * passed on to debounceClickable.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.modifiers.debounceClickable
import java.util.Locale
import unnamed.clipRounded as roundedCorners
import app.theme.neutralC0ColorLode3m as textColor

/**
 * Full-width orange button with an upper-case label; a disabled button is dimmed and takes no
 * click.
 */
@Composable
fun ConfirmButton(modifier: Modifier, @StringRes textRes: Int, enabled: Boolean, onClick: () -> Unit = {}) {
    // alpha comes before background in the chain, so the fill and the label are dimmed together.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .roundedCorners(8)
            .alpha(if (enabled) 1f else 0.5f)
            .background(ThemeColor.primary.c500.toColor())
            .debounceClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Locale.ROOT keeps the upper-casing the same whatever the device's language is, so
        // letters such as i are not changed by the user's locale.
        Text(
            text = stringResource(id = textRes).uppercase(Locale.ROOT),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.textColor)
        )
    }
}

@Preview
@Composable
private fun ConfirmButtonPreview() {
    // The button sets no height of its own, so the preview passes 52 dp.
    ConfirmButton(Modifier.height(52.dp), R.string.confirm, true)
}
