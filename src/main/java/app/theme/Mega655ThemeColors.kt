package app.theme

import androidx.compose.ui.graphics.Color
import com.component.mega655.theme.ThemeColor

// The mega655 palette's colours read from ThemeColor, as a property or a call on it
// (ThemeColor.neutralNormalTextColorMega655, ThemeColor.neutralNormalTextColorMega655());
// ThemeUtils holds each rule.

val ThemeColor.neutralNormalTextColorMega655: Color get() = ThemeUtils.neutralNormalTextColorMega655(this)

@JvmName("neutralNormalTextColorMega655Of")
fun ThemeColor.neutralNormalTextColorMega655(): Color = ThemeUtils.neutralNormalTextColorMega655(this)

val ThemeColor.textPrimaryNormalColorMega655: Color get() = ThemeUtils.textPrimaryNormalColorMega655(this)

@JvmName("textPrimaryNormalColorMega655Of")
fun ThemeColor.textPrimaryNormalColorMega655(): Color = ThemeUtils.textPrimaryNormalColorMega655(this)
