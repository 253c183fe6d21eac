/*
 * Shows a centered toast message that fades in and out over 500 ms each way, as the visible flag
 * changes. The text comes from the ErrorToast: its string resource if set, otherwise its non-empty
 * raw message. It is drawn on a horizontal gradient that is transparent at both edges. The preview
 * renders the NotEnoughBalance case.
 */
package com.component.common.ui.common

import android.annotation.SuppressLint

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.theme.neutralNormalTextColor
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.ui.model.ErrorToast

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ToastView(
    visible: Boolean,
    modifier: Modifier = Modifier,
    toast: ErrorToast?,
) {
    // The resource message wins whenever it is non-null; an empty errorMessage is treated like
    // null, so visibleText is null if neither source gives text.
    val visibleText = toast?.message?.let { stringResource(it) }
        ?: toast?.errorMessage?.takeIf { it.isNotEmpty() }
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(500)),
        exit = fadeOut(animationSpec = tween(500))
    ) {
        // With no text, the fade still runs but draws nothing, so the box never takes space.
        visibleText?.let {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // Transparent at both ends with the toast color in the middle makes the band fade
                // out toward the left and right edges.
                val colors = listOf(
                    Color.Transparent,
                    ThemeColor.background.toast.toColor(),
                    Color.Transparent
                )

                // The horizontal padding comes before the background, so the gradient stops 12 dp
                // inside each edge. The vertical padding comes after it, so the 8 dp lies inside
                // the painted band.
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = colors
                            )
                        )
                        .padding(vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeColor.neutralNormalTextColor,
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun ToastViewPreview() {
    ToastView(
        visible = true,
        toast = ErrorToast.NotEnoughBalance
    )
}
