/*
 * Bundles text colors of several PlatformColor kinds, satisfying ColorProvider through its
 * overridden primary and secondary values.
 */
package com.component.sb.theme

data class TextColor(
    val neutralInvert: PlatformColor.NeutralInvertColor,
    val neutral: PlatformColor.NeutralColor,
    override val secondary: PlatformColor.CommonColor,
    override val primary: PlatformColor.CommonColor,
    val status: PlatformColor.StatusColor
) : ColorProvider
