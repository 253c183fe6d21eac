/*
 * Holds one PlatformColor.ComponentColor per component slot, and volta is the only slot a caller
 * may leave out.
 */
package com.component.sb.theme

import palette.ColorPalette

/**
 * volta defaults to a ComponentColor built with ColorPalette.Volta for both arguments.
 */
data class ComponentColor(
    val badge: PlatformColor.ComponentColor,
    val bottomNavigationActiveItem: PlatformColor.ComponentColor,
    val bottomNavigationBackground: PlatformColor.ComponentColor,
    val leagueTitle: PlatformColor.ComponentColor,
    val volta: PlatformColor.ComponentColor = PlatformColor.ComponentColor(ColorPalette.Volta, ColorPalette.Volta)
)
