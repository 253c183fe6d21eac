/*
 * Maps each icon role to one of four ThemeUtils rules for the given ThemeManager: normal,
 * disabled, background or selected. Seven roles share the selected colour, so changing that one
 * rule recolours all seven.
 */
package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import app.theme.ThemeUtils
import com.component.sb.theme.ThemeManager

/** The sportsbook's icon colours by role; ThemeUtils holds each rule. */
object ColorHelpers {
    fun iconColor(manager: ThemeManager): Color = ThemeUtils.normalIconColor(manager)

    /**
     * Wraps the same colour iconColor returns in a tint ColorFilter, for places that take a filter
     * rather than a colour.
     */
    fun iconTint(manager: ThemeManager): ColorFilter = ColorFilter.tint(ThemeUtils.normalIconColor(manager))

    fun disabledIconColor(manager: ThemeManager): Color = ThemeUtils.disabledIconColor(manager)

    fun iconBackgroundColor(manager: ThemeManager): Color = ThemeUtils.iconBackgroundColor(manager)

    /**
     * This and every role below it return the selected icon colour.
     */
    fun accentColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    fun activeColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    fun primaryIconColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    fun favoriteIconColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    fun tabSelectedColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    fun servingIconColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)

    fun filterColor(manager: ThemeManager): Color = ThemeUtils.selectedIconColor(manager)
}
