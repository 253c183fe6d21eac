/*
 * Renders an error toast as a red BackgroundRadialView with a centred white message on top. Each
 * colour-stop array pairs a fraction along its gradient with a colour. The message is picked from
 * the optional ErrorToast in priority order: a ready-made message first, then a string resource
 * formatted with its arguments.
 */
package com.component.mega645.presenter.ui.root.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.mega645.presenter.ui.home.component.BackgroundRadialView
import com.component.mega645.presenter.ui.root.model.ErrorToast
import com.component.mega645.theme.AppTypography

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ToastView(
    modifier: Modifier = Modifier,
    errorToast: ErrorToast? = null,
) {
    val centerColor = Color(0xFFFF2012)

    // Both stop lists repeat their colours in reverse order after the middle stop, so the two ends
    // of each gradient carry the same colours.
    BackgroundRadialView(
        modifier = modifier,
        radialColor = centerColor,
        linearColors =
            arrayOf(
                0f to Color(0xFF5D68),
                0.37f to Color(0xFF860009),
                0.5f to Color(0xFFFF0A1A),
                0.65f to Color(0xFF860009),
                1f to Color(0xFF5D68),
            ),
        strokeColors =
            arrayOf(
                0f to Color(0x01102D),
                0.15f to Color(0xFF8E0C07).copy(alpha = 0.5f),
                0.36f to Color(0xFF8E0C07),
                0.63f to Color(0xFF8E0C07),
                0.85f to Color(0xFF8E0C07).copy(alpha = 0.5f),
                1f to Color(0x01102D),
            ),
    ) {
        // With a null toast nothing is placed inside, so only the background is drawn.
        errorToast?.let { toast ->
            Text(
                text = toast.errorMessage ?: toast.message?.let { stringResource(it, *toast.args.toTypedArray()) } ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                style = AppTypography.bodyMediumBold().copy(color = Color.White),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
private fun ToastViewPreview() {
    // With a null toast the preview shows only the red background and no text.
    ToastView(errorToast = null)
}
