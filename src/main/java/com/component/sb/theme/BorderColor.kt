/*
 * Bundles five typed color groups; primary and secondary override ColorProvider members readable
 * through that interface.
 */
package com.component.sb.theme

data class BorderColor(
    val neutralInvert: PlatformColor.NeutralInvertColor,
    val neutral: PlatformColor.NeutralColor,
    override val secondary: PlatformColor.CommonColor,
    override val primary: PlatformColor.CommonColor,
    val status: PlatformColor.StatusColor
) : ColorProvider
