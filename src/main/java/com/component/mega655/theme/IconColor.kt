/*
 * Default icon colours keyed by role, as eight-digit hex strings that named constructor arguments
 * can override one at a time.
 */
package com.component.mega655.theme

@Suppress("kotlin:S6539")
class IconColor (
    val neutralActive: String = "FFFFFFFF",
    val secondaryNormal: String = "FF17B8F8",
    val thirtyAccent: String = "FF759FC9",
    val neutralInvertSubdued: String = "FF252525",
    val neutralInvertDisabled: String = "FF2F2F2F",
    val primaryNormal: String = "FF00296B",
    val neutralNormal: String = "FF212529",
    val neutralSubdued: String = "FF343A40"
)
