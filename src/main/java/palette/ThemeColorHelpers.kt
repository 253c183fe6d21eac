package palette

import androidx.compose.ui.graphics.Color
import app.theme.ThemeUtils
import com.component.common.theme.toColor
import com.component.common.theme.ThemeColor as CommonThemeColor
import com.component.ldst.theme.ThemeColor as LdstThemeColor

/** ldst's label colour; ThemeUtils holds the rule. */
object ThemeColorHelper {
    fun labelColor(color: LdstThemeColor): Color = ThemeUtils.textNeutralNormalColorLdst(color)
}

/** The chat's colours in the live-dealer kit's palette. */
object ThemeColorShortcuts {
    fun messageTextColor(color: CommonThemeColor): Color = ThemeUtils.neutralNormalTextColor(color)

    /** The input's cursor, in the primary text colour. */
    fun highlightColor(color: CommonThemeColor): Color = color.text.primaryNormal.toColor()
}
