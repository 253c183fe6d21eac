/*
 * A theme's primary and secondary common colour pair.
 */
package com.component.sb.theme

interface ColorProvider {
    val primary: PlatformColor.CommonColor
    val secondary: PlatformColor.CommonColor
}
