package app.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.component.sb.theme.ThemeManager

// ThemeUtils.backgroundRoundedCorner in the forms some callers use: as a call on the modifier,
// or on the theme with its normal background.

fun Modifier.backgroundRoundedCorner(backgroundColor: Color, corner: Float = 4f): Modifier =
    ThemeUtils.backgroundRoundedCorner(corner, this, backgroundColor)

fun Modifier.backgroundRoundedCorner(corner: Float, color: Color): Modifier =
    ThemeUtils.backgroundRoundedCorner(corner, this, color)

fun ThemeManager.backgroundRoundedCorner(modifier: Modifier, corner: Float = 0f): Modifier =
    ThemeUtils.backgroundRoundedCorner(corner, modifier, ThemeUtils.normalBackgroundColor(this))
