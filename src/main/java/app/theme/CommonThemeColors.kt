package app.theme

import androidx.compose.ui.graphics.Color
import com.component.common.theme.ThemeColor

// The live-dealer kit's palette colours read from ThemeColor, as a property or a call on it
// (ThemeColor.neutralNormalTextColor, ThemeColor.neutralNormalTextColor()); ThemeUtils holds each rule.

val ThemeColor.neutralNormalTextColor: Color get() = ThemeUtils.neutralNormalTextColor(this)

@JvmName("neutralNormalTextColorOf")
fun ThemeColor.neutralNormalTextColor(): Color = ThemeUtils.neutralNormalTextColor(this)

val ThemeColor.neutralC0ColorDefault: Color get() = ThemeUtils.neutralC0ColorDefault(this)

@JvmName("neutralC0ColorDefaultOf")
fun ThemeColor.neutralC0ColorDefault(): Color = ThemeUtils.neutralC0ColorDefault(this)
