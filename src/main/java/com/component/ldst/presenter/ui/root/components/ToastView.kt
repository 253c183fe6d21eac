/*
 * Renders an error toast as a red radial-gradient panel with centred white text. ToastView passes
 * two colour-stop arrays to BackgroundRadialView. Inside that view's content slot, it resolves the
 * text from an ErrorToast, preferring a literal message over a string resource formatted with the
 * toast's args.
 */
package com.component.ldst.presenter.ui.root.components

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

import com.component.ldst.presenter.ui.common.BackgroundRadialView
import com.component.ldst.presenter.ui.root.model.ErrorToast
import com.component.ldst.theme.AppTypography

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ToastView(
    modifier: Modifier = Modifier,
    errorToast: ErrorToast?
) {
    // The stops run from 0 to 1 and are fully transparent at both ends, so the border is strongest
    // near the middle at 0.5.
    val borderStops = arrayOf(
        0f to Color(0x00FF5D68),
        0.37f to Color(0xFF860009),
        0.5f to Color(0xFFFF0A1A),
        0.65f to Color(0xFF860009),
        1f to Color(0x00FF5D68),
    )

    // Opaque red holds between 0.36 and 0.63, drops to half alpha at 0.15 and 0.85, and reaches
    // zero alpha at both ends.
    val backgroundColorStops = arrayOf(
        0f to Color(0x0001102D),
        0.15f to Color(0xFF8E0C07).copy(alpha = 0.5f),
        0.36f to Color(0xFF8E0C07),
        0.63f to Color(0xFF8E0C07),
        0.85f to Color(0xFF8E0C07).copy(alpha = 0.5f),
        1f to Color(0x0001102D),
    )

    BackgroundRadialView(
        modifier = modifier,
        radialColor = Color(0xFFFF2012),
        strokeColors = borderStops,
        linearColors = backgroundColorStops
    ) {
        // A null toast still draws the panel, only without any text.
        if (errorToast != null) {
            // For ShowMinimumBet("10"), errorMessage is null, so the text becomes
            // stringResource(R.string.input_minimum_bet, "10"); when neither field is set, the
            // text is empty.
            val errorMessage = errorToast.errorMessage
                ?: errorToast.message?.let { stringResource(it, *errorToast.args.toTypedArray()) }
                ?: ""
            Text(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                style = AppTypography.bodyMediumBold().copy(
                    color = Color.White
                ),
                textAlign = TextAlign.Center
            )
        }
    }

}

@Preview
@Composable
private fun ToastViewPreview() {
    ToastView(
        errorToast = ErrorToast.NetworkError
    )
}
