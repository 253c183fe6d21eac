/*
 * Shows a 24dp-high banner with a centred white 10sp string resource over a colour gradient that
 * fades to transparent at both ends. It is declared as an extension on AnimatedVisibilityScope, so
 * it can only be called where such a scope is the receiver, such as AnimatedVisibility content.
 */
package com.component.common.ui.common.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.R

@Composable
fun AnimatedVisibilityScope.WidgetCountdownText() {
    // No start or end offsets are given, so the gradient runs from the Box's top-left corner to
    // its bottom-right. The middle colour is repeated so the centre stays solid and only the two
    // ends fade out.
    Box(
        modifier = Modifier
            .height(24.dp)
            .background(
                Brush.linearGradient(
                    listOf(
                        Color.Transparent,
                        Color(0xE5177246),
                        Color(0xE5177246),
                        Color.Transparent,
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The start padding is 20dp and the end padding is 2dp, so the centred text sits about 9dp
        // right of the banner's middle.
        Text(
            text = stringResource(R.string.text_livestream_please_be),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 2.dp)
                .align(Alignment.Center),
            color = Color.White,
            fontSize = 10.sp,
            textAlign = TextAlign.Center
        )
    }
}
