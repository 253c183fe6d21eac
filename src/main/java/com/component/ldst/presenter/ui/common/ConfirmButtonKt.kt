/*
 * Draws a full-width confirm button: a rounded 2dp shape with a theme border and background, and
 * an uppercased string resource centered inside. The `enabled` flag both dims the button to half
 * opacity and is passed to the debounced click handler. The two previews show the enabled and
 * disabled states at 40dp height.
 */
package com.component.ldst.presenter.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.compose.modifiers.debounceClickable

import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor

@Preview
@Composable
private fun ConfirmButtonPreview() {
    ConfirmButton(Modifier.fillMaxWidth().height(40.dp), R.string.be, true)
}

@Preview
@Composable
private fun ConfirmButtonDisabledPreview() {
    ConfirmButton(Modifier.fillMaxWidth().height(40.dp), R.string.be, false)
}

/**
 * The caller's modifier is applied first, so its size and padding come before the fixed styling.
 * `clip` comes before `background`, so the background fills the 2dp rounded shape. `onClick`
 * defaults to a no-op, which lets previews omit it.
 */
@Composable
fun ConfirmButton(
    modifier: Modifier,
    @StringRes textRes: Int,
    enabled: Boolean,
    onClick: () -> Unit = {},
) {
    // Dimmed while disabled
    var modifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(2.dp))
        .alpha(if (enabled) 1f else 0.5f)
        .border(1.dp, ThemeColor.secondary.c300.toColor(), RoundedCornerShape(2.dp))
        .background(ThemeColor.background.secondaryNormal.toColor())
    // The click modifier is added last, so the clickable area covers the whole styled box. It
    // receives the same `enabled` value that sets the dimming, so a button that looks disabled is
    // given `enabled = false`.
    modifier = modifier
        .debounceClickable(enabled = enabled, onClick = onClick)

    Box(modifier = modifier, contentAlignment = Alignment.Center) {

        // Kotlin's `uppercase()` without arguments does not depend on the locale, so the label is
        // uppercased the same way on every device.
        Text(
            text = stringResource(textRes).uppercase(),
            style = AppTypography.bodyMediumBold().copy(color = ThemeColor.neutral.c900.toColor())
        )

    }
}
