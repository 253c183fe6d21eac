package palette

import androidx.compose.ui.graphics.Color
import app.theme.ThemeUtils
import com.component.ldst.theme.ThemeColor as LdstThemeColor

/** ldst's label colour; ThemeUtils holds the rule. */
object ThemeColorHelper {
    fun labelColor(color: LdstThemeColor): Color = ThemeUtils.textNeutralNormalColorLdst(color)
}
