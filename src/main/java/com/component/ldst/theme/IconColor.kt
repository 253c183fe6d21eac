/*
 * Holds icon color strings; one default is a fixed literal and the other three are read from
 * ThemeColor.
 */
package com.component.ldst.theme

class IconColor(
    val neutralActive: String = ThemeColor.neutral.c400,
    val secondaryNormal: String = "FFFFCB00",
    val  thirtyAccent: String = ThemeColor.neutral.c0,
    val  primaryNormal: String = ThemeColor.primary.c500,
) {
}
