package com.component.sb.theme;

/**
 * Supplies the platform-specific colors that ThemeManager implementations pass through for their
 * primary and secondary slots.
 */
public interface PlatformManager {
    ColorProvider getBackground();

    ColorProvider getBorder();

    ComponentColor getComponent();

    ColorProvider getIcon();

    ColorProvider getText();
}
