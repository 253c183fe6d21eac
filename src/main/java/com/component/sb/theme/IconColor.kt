/*
 * Has the same five-group shape as BorderColor; primary and secondary satisfy ColorProvider for
 * code typed to that interface.
 */
package com.component.sb.theme

data class IconColor(
    val neutralInvert: PlatformColor.NeutralInvertColor,
    val neutral: PlatformColor.NeutralColor,
    override val secondary: PlatformColor.CommonColor,
    override val primary: PlatformColor.CommonColor,
    val status: PlatformColor.StatusColor
) : ColorProvider
