/*
 * Draws a bullet character followed by a string resource in one row, with both texts in the same
 * body style and caller-chosen color; the preview shows it with a sample resource in black.
 */
package com.component.common.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.utils.StringExt

@Composable
fun TextWithDot(modifier: Modifier = Modifier, @StringRes textRes: Int, color: Color) {
    // Top alignment keeps the bullet level with the first line when the text wraps.
    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = "\u2022",
            style = AppTypography.bodyMediumRegular().copy(color = color)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = StringExt.annotatedStringResource(textRes),
            modifier = modifier
                .fillMaxWidth(),
            style = AppTypography.bodyMediumRegular().copy(color = color)
        )
    }
}

@Preview
@Composable
private fun TextWithDotPreview() {
    TextWithDot(
        textRes = R.string.text_livestream_instruction,
        color = Color.Black
    )
}
