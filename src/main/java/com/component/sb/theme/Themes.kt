package com.component.sb.theme

/**
 * Every theme the sportsbook can draw in, light first, for the previews that show a component
 * once per theme.
 */
val themes: List<ThemeManager> = listOf(LightThemeColor, DarkThemeColor)
