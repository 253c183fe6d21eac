/*
 * Draws an error toast as a BackgroundRadialView with fixed radial, stroke and linear color stops,
 * with one centered line of white bold text on top. The text comes from an ErrorToast: its literal
 * errorMessage if present, otherwise its string resource formatted with its args. A null toast
 * leaves only the background.
 */
package com.component.lodemd5.presenter.ui.root.components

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
import com.component.lodemd5.presenter.ui.common.BackgroundRadialView
import com.component.lodemd5.presenter.ui.root.model.ErrorToast
import com.component.lodemd5.theme.AppTypography

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ToastView(
    modifier: Modifier = Modifier,
    errorToast: ErrorToast?,
) = BackgroundRadialView(
    modifier = modifier,
    radialColor = Color(0xFFFF2012),
    strokeColors = arrayOf(
        0.0f to Color(0xFF5D68),
        0.37f to Color(0xFF860009),
        0.5f to Color(0xFFFF0A1A),
        0.65f to Color(0xFF860009),
        1.0f to Color(0xFF5D68),
    ),
    linearColors = arrayOf(
        0.0f to Color(0x0001102D),
        0.15f to Color(0xFF8E0C07).copy(alpha = 0.5f),
        0.36f to Color(0xFF8E0C07),
        0.63f to Color(0xFF8E0C07),
        0.85f to Color(0xFF8E0C07).copy(alpha = 0.5f),
        1.0f to Color(0x0001102D),
    ),
) {
    // With no toast, the content lambda emits nothing, but the background is still drawn.
    if (errorToast != null) {
        // A literal errorMessage takes priority over the resource id. For example,
        // ShowMaximumBet("500") has no errorMessage, so input_maximum_bet is formatted with "500"
        // spread as varargs. If both are null, the result is null.
        val errorMessage = errorToast.errorMessage ?: errorToast.message?.let { message ->
            stringResource(
                message,
                *errorToast.args.toTypedArray()
            )
        }
        // orEmpty shows blank text instead of null. Filling the width lets TextAlign.Center center
        // the text within the 12dp horizontal padding.
        Text(
            text = errorMessage.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumBold().copy(color = Color.White)
        )
    }
}

@Preview
@Composable
private fun ToastViewPreview() {
    // NetworkError exercises the resource path, since it carries only a message id.
    ToastView(
        errorToast = ErrorToast.NetworkError
    )
}
