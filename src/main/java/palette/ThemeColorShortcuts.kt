package palette

import androidx.compose.ui.graphics.Color
import com.component.common.theme.toColor
import com.component.common.theme.ThemeColor as CommonThemeColor

/** The chat's colours in the live-dealer kit's palette. */
object ThemeColorShortcuts {
    fun messageTextColor(color: CommonThemeColor): Color = color.text.neutralNormal.toColor()

    /** The input's cursor, in the primary text colour. */
    fun highlightColor(color: CommonThemeColor): Color = color.text.primaryNormal.toColor()
}
