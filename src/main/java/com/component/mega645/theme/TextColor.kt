/*
 * Holds the text color palette as an immutable class whose String properties each default to an
 * eight-digit hex string. A caller can build it with no arguments and override single entries by
 * name.
 */
package com.component.mega645.theme

/**
 * Each entry is a constructor val with a default, so values are fixed once the object is built.
 * neutralInvertNormal and neutral900 have the same default.
 */
class TextColor(
    val c333: String = "FF333333",
    val c444: String = "FF6F6F6F",
    val c555: String = "FF414141",
    val thirtyNormal: String = "FF01102D",
    val thirtySubdued: String = "FF759FC9",
    val thirtyAccent: String = "FF94C0ED",
    val neutralNormal: String = "FFFFFFFF",
    val neutralSubdued: String = "FFF0F0F0",
    val secondaryNormal: String = "FF17B8F8",
    val secondarySubdued: String = "FF42DC06",
    val secondaryAccent: String = "FF03FFF1",
    val primaryNormal: String = "FFF97031",
    val statusNegative: String = "FFE72727",
    val statusInformative: String = "FF0056E7",
    val statusPositive: String = "FF66D40E",
    val neutralInvertNormal: String = "FF1F1F1F",
    val neutralMuted: String = "FF888888",
    val primaryAccent: String = "FFFDCCAB",
    val neutralDisabled: String = "FF2F2F2F",
    val neutral900: String = "FF1F1F1F",
    val neutralFaded: String = "FFB1B1B1"
)
