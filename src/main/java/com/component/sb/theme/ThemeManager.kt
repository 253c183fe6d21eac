package com.component.sb.theme

import theme.ThemeMode

interface ThemeManager {
    val background: BackgroundColor
    val border: BorderColor
    val component: ComponentColor
    val fixed: FixedColor
    val icon: IconColor

    /**
     * Resolves the platform manager from theme on every read without caching anything. Each getter
     * that reaches it pays for one lookup.
     */
    val platformManager: PlatformManager
        get() = ThemeProviderManager.platformTheme(theme)
    val text: TextColor
    val theme: ThemeMode
}
