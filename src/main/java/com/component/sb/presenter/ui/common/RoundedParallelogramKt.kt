/*
 * Previews the shape as a red label around a short text. The clip comes before the background, so
 * the red fill is painted only inside the slanted outline.
 */
@file:JvmName("RoundedParallelogramKt")

package com.component.sb.presenter.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import util.dpToPx

@Preview
@Composable
fun PreviewParallelogram() {
    Box(
        modifier = Modifier
            // slant and corner radius are given in dp and converted to the shape's float units
            .clip(RoundedParallelogram(dpToPx(7.dp), dpToPx(2.dp)))
            .background(Color.Red)
            .padding(horizontal = 12.dp)
    ) {
        Text("hello")
    }
}
