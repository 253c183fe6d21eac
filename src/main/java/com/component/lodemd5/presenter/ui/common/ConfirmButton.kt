/*
 * Draws a full-width confirm button: a box with the primary background colour, the caller's string
 * resource centred and upper-cased, and clicks sent to `onClick` through `debounceClickable`. The
 * `enabled` flag does two things. It sets the whole box to half opacity, and it is passed to
 * `debounceClickable`. The two previews show the enabled and disabled states at 40dp height.
 */
package com.component.lodemd5.presenter.ui.common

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

import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

import java.util.Locale

import app.compose.modifiers.debounceClickable

import unnamed.clipRounded as roundedCorner

@Composable
fun ConfirmButton(modifier: Modifier, @StringRes stringRes: Int, enabled: Boolean, onClick: () -> Unit = {}) {
    // The caller's modifier comes first, so its size and padding wrap everything after it.
    // `roundedCorner(4)` comes before `background`, so the colour is drawn inside whatever shape
    // it sets. `alpha` comes before `background`, so the dimming covers both the background and
    // the text.
    val boxModifier = modifier
        .fillMaxWidth()
        .roundedCorner(4)
        .alpha(if (enabled) 1f else 0.5f)
        .background(ThemeColor.background.primaryNormal.toColor())
        .debounceClickable(enabled = enabled, disableIndication = false, onClick = onClick)
    Box(boxModifier, contentAlignment = Alignment.Center) {
        // `Locale.ROOT` makes upper-casing give the same letters on every device, whatever the
        // user's language setting.
        Text(stringResource(id = stringRes).uppercase(Locale.ROOT), style = AppTypography.bodyMediumBold().copy(color = ThemeColor.text.thirtyNormal.toColor()))
    }
}

@Composable
@Preview
private fun ConfirmButtonPreview() {
    ConfirmButton(Modifier
        .fillMaxWidth()
        .height(40.dp), R.string.be, true)
}

@Composable
@Preview
private fun ConfirmButtonDisabledPreview() {
    ConfirmButton(Modifier
        .fillMaxWidth()
        .height(40.dp), R.string.be, false)
}
