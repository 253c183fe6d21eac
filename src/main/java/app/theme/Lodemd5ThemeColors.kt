package app.theme

import androidx.compose.ui.graphics.Color
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

// The lodemd5 palette's colours read from ThemeColor, as a property or a call on it
// (ThemeColor.neutralC0ColorLodemd5, ThemeColor.neutralC0ColorLodemd5()); ThemeUtils holds the
// shared rules.

val ThemeColor.neutralC0ColorLodemd5: Color get() = ThemeUtils.neutralC0ColorLodemd5(this)

@JvmName("neutralC0ColorLodemd5Of")
fun ThemeColor.neutralC0ColorLodemd5(): Color = ThemeUtils.neutralC0ColorLodemd5(this)

val ThemeColor.textNeutralNormalColorLodemd5: Color get() = ThemeUtils.textNeutralNormalColorLodemd5(this)

@JvmName("textNeutralNormalColorLodemd5Of")
fun ThemeColor.textNeutralNormalColorLodemd5(): Color = ThemeUtils.textNeutralNormalColorLodemd5(this)

/** A locked choice's label, in the faded neutral text colour. */
fun lockedTextColor(color: ThemeColor): Color = color.text.neutralFaded.toColor()
