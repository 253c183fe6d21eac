/*
 * Ten opaque border ARGB hex strings. neutralActive and neutralFocus share one value, and
 * primaryNormal and secondaryNormal match the same-named BackgroundColor fields.
 */
package com.component.mega655.theme

class BorderColor(
    val thirtyNormal: String = "FF0D1F42",
    val thirtyAccent: String = "FF759FC9",
    val thirtySubdued: String = "FF0F234B",
    val neutralActive: String = "FF91CD12",
    val neutralFocus: String = "FF91CD12",
    val primaryNormal: String = "FF00296B",
    val neutralMuted: String = "FF888888",
    val neutralDisabled: String = "FFF0F0F0",
    val neutralNormal: String = "FF565656",
    val secondaryNormal: String = "FFFFD500"
)
