/*
 * Returns the N02May88 or N03Fabe color set for a ThemeMode, depending on the mutable provider.
 */
package com.component.sb.theme

import theme.ThemeMode

object ThemeProviderManager {

    var provider = ThemeProvider.N03Fabe

    fun platformTheme(theme: ThemeMode): PlatformManager = if (provider == ThemeProvider.N02May88) {
        N02FiveThemeColor(theme)
    } else {
        N03FabeThemeColor(theme)
    }

}
