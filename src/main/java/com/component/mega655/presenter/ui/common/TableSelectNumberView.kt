/*
 * Draws a rounded panel on the neutral background color, with a localized prompt asking the user
 * to choose a number and the caller's content stacked below it. The prompt is emitted before
 * content() is invoked, so anything the caller supplies appears under the heading.
 */
package com.component.mega655.presenter.ui.common

import unnamed.ComposeUtils
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun TableSelectNumberView(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // The 16dp top padding comes after background in the chain, so it falls inside the colored
    // area. Only the heading gets a 12dp start inset, so content gets no side padding from this
    // panel.
    Column(
        modifier = ComposeUtils.roundCorners(modifier, 8)
            .background(ThemeColor.background.neutralNormal.toColor())
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.choose_number_please),
            modifier = Modifier.padding(start = 12.dp),
            style = AppTypography.bodySmallRegular()
                .copy(
                    color = ThemeColor.text.neutralSubdued.toColor()
                )
        )
        content()
    }
}

@Composable
@Preview
private fun TableSelectNumberViewPreview() {
    TableSelectNumberView {
    }
}
