/*
 * Passes a fixed red colour scheme to BackgroundRadialView and, when an ErrorToast is given,
 * places its message inside as centred white bold text. The text is taken from the toast's literal
 * string first, and otherwise from its string resource formatted with its args.
 */
package com.component.mega655.presenter.ui.root.components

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

import com.component.mega655.presenter.ui.home.component.BackgroundRadialView
import com.component.mega655.presenter.ui.root.model.ErrorToast
import com.component.mega655.theme.AppTypography

@Preview
@Composable
private fun ToastViewPreview() {
    // With a null toast the preview shows only the background, with no text.
    ToastView(errorToast = null)
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ToastView(modifier: Modifier = Modifier, errorToast: ErrorToast? = null) {
    BackgroundRadialView(
        modifier = modifier,
        radialColor = Color(0xFFFF2012),
        linearColors = arrayOf(
            0f to Color(0xFF5D68),
            0.37f to Color(0xFF860009),
            0.5f to Color(0xFFFF0A1A),
            0.65f to Color(0xFF860009),
            1f to Color(0xFF5D68)
        ),
        strokeColors =  arrayOf(
            0.0f to Color(0x01102D),
            0.15f to Color(0xFF8E0C07).copy(alpha = 0.5f),
            0.36f to Color(0xFF8E0C07), // giữa
            0.63f to Color(0xFF8E0C07),
            0.85f to Color(0xFF8E0C07).copy(alpha = 0.5f),
            1.0f to Color(0x01102D)
        ),
    ){
        // A null toast gives the background no child content.
        if (errorToast != null) {
            // errorMessage wins whenever it is non-null. For example, ShowErrorFullNumber(6) has a
            // null errorMessage, so this resolves input_maximum_numbers with 6 spread as its
            // format argument. With neither field set, the text is empty.
            Text(
                text = errorToast.errorMessage
                    ?: (errorToast.message?.let { stringResource(it, *(errorToast.args.toTypedArray())) }).orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                style = AppTypography.bodyMediumBold().copy(color = Color.White),
                textAlign = TextAlign.Center
            )
        }
    }
}
