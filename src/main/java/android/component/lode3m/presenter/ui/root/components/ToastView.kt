/*
 * Shows an error toast as one centred bold line of text over a radial background built from three
 * colours and a five-stop gradient. The text comes from the ErrorToast, either as a ready message
 * or as a string resource formatted with its arguments. A null toast still draws the background
 * but leaves it empty.
 */
package android.component.lode3m.presenter.ui.root.components

import android.annotation.SuppressLint
import android.component.lode3m.presenter.ui.common.BackgroundRadialView
import android.component.lode3m.presenter.ui.root.ErrorToast
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ToastView(modifier: Modifier = Modifier, errorToast: ErrorToast?) {
    BackgroundRadialView(
        modifier,
        Color(0xFFFF2213),
        Color(0xFFFF2012),
        Color(0xFFFF2213),
        arrayOf(
            0.0f to Color(0x202020),
            0.15f to Color(0xFF330A07).copy(alpha = 0.9f),
            0.5f to Color(0xFF4B0905),
            0.85f to Color(0xFF330A07).copy(alpha = 0.9f),
            1.0f to Color(0x202020),
        )
    ) {
        // Runs only when a toast is present, so a null toast renders just the background.
        errorToast?.apply {
            // Prefer the raw error text, otherwise resolve the string resource with its arguments
            val text = errorMessage ?: message?.let {
                // The args list is spread into the vararg format arguments, so their order must
                // match the placeholders in the resource.
                stringResource(it, *args.toTypedArray())
            }
            Text(
                text = text ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.bodyLargeBold()
                    .copy(color = ThemeColor.primary.c500.toColor())
            )
        }
    }
}

@Preview
@Composable
private fun ToastViewPreview() {
    ToastView(errorToast = ErrorToast.ShowErrorFullNumber(10))
}
