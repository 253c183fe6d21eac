package ui.toast

import androidx.compose.ui.graphics.Color
import app.compose.modifiers.GradientType

/**
 * How a toast is drawn: its icon tint, its border colours and its background gradients.
 */
data class ToastStyle(
    val iconColor: Color,
    val gradientColors: List<Color>,
    val backgroundGradientStops: List<Pair<GradientType, List<Color>>>,
)
