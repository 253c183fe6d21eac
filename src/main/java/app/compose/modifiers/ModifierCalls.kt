package app.compose.modifiers

import android.content.Context
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The helpers of this package in the forms some callers use: with the modifier or the context
// as the first argument instead of the receiver.

fun debounceClickable(modifier: Modifier, noRipple: Boolean = false, onClick: () -> Unit): Modifier =
    modifier.debounceClickable(disableIndication = noRipple, onClick = onClick)

fun drawBehindList(modifier: Modifier, gradientColors: List<*>?): Modifier =
    modifier.drawBehindList(gradientColors)

/** Paints each gradient of the map behind the content, in the map's order. */
fun Modifier.drawBehindList(gradients: Map<GradientType, List<Color>>): Modifier =
    drawBehindList(gradients.toList())

@Composable
fun keepOnScreen(context: Context) = context.KeepOnScreen()

fun copyToClipboard(context: Context, text: String) = context.copyToClipboard(text)

fun findComponentActivity(context: Context) = context.findComponentActivity()

/** Keeps the content above the soft keyboard while it is shown. */
fun Modifier.keyboardAwarePadding(): Modifier = imePadding()
