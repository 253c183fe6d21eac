/*
 * Holds a palette of named text colors, each an eight-character hex string with a default value,
 * so a caller can override any subset by named constructor argument and keep the rest.
 */
package com.component.mega655.theme

/**
 * The values stay plain strings, and nothing in this class parses or validates them.
 */
class TextColor(
    val c333: String = "FF333333",
    val c444: String = "FF6F6F6F",
    val c555: String = "FF414141",
    val thirtyNormal: String = "FF01102D",
    val thirtySubdued: String = "FF759FC9",
    val thirtyAccent: String = "FF94C0ED",
    val neutralNormal: String = "FF212529",
    val neutralSubdued: String = "FF343A40",
    val secondaryNormal: String = "FF17B8F8",
    val secondarySubdued: String = "FF42DC06",
    val secondaryAccent: String = "FF03FFF1",
    val primaryNormal: String = "FF00296B",
    val statusNegative: String = "FFE72727",
    val statusInformative: String = "FF0056E7",
    val statusPositive: String = "FF4CAA06",
    val neutralInvertNormal: String = "FFFFFFFF",
    val neutralMuted: String = "FF888888",
    val primaryAccent: String = "FFFDCCAB",
    val neutralDisabled: String = "FF2F2F2F",
    val neutral900: String = "FF1F1F1F",
    val neutralFaded: String = "FF495057"
)
