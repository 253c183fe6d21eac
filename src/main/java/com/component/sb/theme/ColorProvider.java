package com.component.sb.theme;

/**
 * Exposes only the primary and secondary shade pair, with no others.
 */
public interface ColorProvider {
    PlatformColor.CommonColor getPrimary();

    PlatformColor.CommonColor getSecondary();
}
