/*
 * Five icon color strings as constructor defaults; the three neutral ones copy Neutral's c0, c800
 * and c700 as uppercase literals.
 */
package com.component.mega645.theme

class IconColor(
    val neutralActive: String = "FFFFFFFF",
    val secondaryNormal: String = "FF17B8F8",
    val thirtyAccent: String = "FF759FC9",
    val neutralInvertSubdued: String = "FF252525",
    val neutralInvertDisabled: String = "FF2F2F2F",
)
