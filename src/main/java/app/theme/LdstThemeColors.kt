package app.theme

import androidx.compose.ui.graphics.Color
import com.component.ldst.theme.ThemeColor

// The ldst palette's colours read from ThemeColor, as a property or a call on it
// (ThemeColor.neutralC0ColorLdst, ThemeColor.neutralC0ColorLdst()); ThemeUtils holds each rule.

val ThemeColor.neutralC0ColorLdst: Color get() = ThemeUtils.neutralC0ColorLdst(this)

@JvmName("neutralC0ColorLdstOf")
fun ThemeColor.neutralC0ColorLdst(): Color = ThemeUtils.neutralC0ColorLdst(this)

val ThemeColor.textNeutralNormalColorLdst: Color get() = ThemeUtils.textNeutralNormalColorLdst(this)

@JvmName("textNeutralNormalColorLdstOf")
fun ThemeColor.textNeutralNormalColorLdst(): Color = ThemeUtils.textNeutralNormalColorLdst(this)
