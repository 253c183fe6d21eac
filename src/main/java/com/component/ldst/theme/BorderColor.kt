/*
 * Border colour roles as AARRGGBB strings; two reuse ThemeColor entries, the rest are fully opaque
 * values.
 */
package com.component.ldst.theme

class BorderColor(
    val thirtyNormal: String = ThemeColor.neutral.c800,
    val thirtyAccent: String = "FF759FC9",
    val thirtySubdued: String = "FF0F234B",

    val neutralActive: String = ThemeColor.primary.c500,
    val neutralFocus: String = "FF14FFF8",

    val secondaryNormal: String = "FFFFCB00",
)
