/*
 * Background roles as AARRGGBB strings: four reuse ThemeColor entries, the three status tints are
 * fixed hex at 1A alpha.
 */
package com.component.ldst.theme

class BackgroundColor(
    val primary: String = ThemeColor.neutral.c900,
    val neutralSubdued: String = ThemeColor.neutral.c800,
    val primaryNormal: String = ThemeColor.primary.c500,
    val secondaryNormal: String = ThemeColor.secondary.c500,

    val statusInformative: String = "1A0056E7",
    val statusPositive: String = "1A7FED21",
    val statusNegative: String = "1AE72727",
)
