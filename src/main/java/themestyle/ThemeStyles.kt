/*
 * Forwards each call to the matching ThemeUtils helper with the caller's ThemeManager and returns
 * its result unchanged, so the looks themselves are set in ThemeUtils.
 */
package themestyle

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ThemeUtils
import com.component.sb.theme.ThemeManager

/** The sportsbook's screen and card styles; ThemeUtils holds each rule. */
object ThemeStyles {
    /**
     * Screens take ThemeUtils' normal background; cards, below, take the subdued one.
     */
    fun screenBackground(manager: ThemeManager, modifier: Modifier): Modifier =
        ThemeUtils.backgroundNormalWithDefaults(manager, modifier)

    fun cardBackground(manager: ThemeManager, modifier: Modifier): Modifier =
        ThemeUtils.backgroundSubduedWithDefaults(manager, modifier)

    fun primaryTextColor(manager: ThemeManager): Color = ThemeUtils.normalTextColor(manager)

    fun secondaryTextColor(manager: ThemeManager): Color = ThemeUtils.subduedTextColor(manager)

    fun getThemesIterator(): Iterator<ThemeManager> = ThemeUtils.getThemesIterator()
}
