/*
 * Nine ARGB hex strings for border roles, read through toColor. neutralActive and neutralFocus
 * hold the same value.
 */
package com.component.mega645.theme

class BorderColor(
    val thirtyNormal: String = "FF0D1F42",


    val thirtyAccent: String = "FF759FC9",


    val thirtySubdued: String = "FF0F234B",


    val neutralActive: String = "FF91CD12",


    val neutralFocus: String = "FF91CD12",


    val primaryNormal: String = "FFF97031",


    val neutralMuted: String = "FF888888",


    val neutralDisabled: String = "FFF0F0F0",


    val neutralNormal: String = "FF565656"
)
