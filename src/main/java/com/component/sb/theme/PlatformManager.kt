/*
 * Colour slots that ThemeManager implementations read through platformManager for shared entries.
 */
package com.component.sb.theme

interface PlatformManager {
    val background: ColorProvider
    val border: ColorProvider
    val component: ComponentColor
    val icon: ColorProvider
    val text: ColorProvider
}
