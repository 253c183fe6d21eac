package com.component.sb.theme;

import theme.ThemeMode;

public interface ThemeManager {
    BackgroundColor getBackground();

    BorderColor getBorder();

    ComponentColor getComponent();

    FixedColor getFixed();

    IconColor getIcon();

    PlatformManager getPlatformManager();

    TextColor getText();

    ThemeMode getTheme();

    final class DefaultImpls {
        /**
         * Resolves the platform manager from getTheme() on every call without caching anything.
         * Each getter that reaches this method pays for one lookup.
         */
        public static PlatformManager getPlatformManager(ThemeManager themeManager) {
            return ThemeProviderManager.INSTANCE.platformTheme(themeManager.getTheme());
        }
    }
}
