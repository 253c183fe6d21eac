/*
 * Holds a text palette as AARRGGBB hex strings, each with a fixed default that a caller may
 * override per instance.
 */
package com.component.lodemd5.theme

/**
 * Every default begins with FF, so all of these colors are fully opaque unless overridden.
 */
class TextColor(
    val thirtyNormal: String = "FF01102D",
    val thirtySubdued: String = "FF759FC9",
    val thirtyAccent: String = "FF94C0ED",
    val neutralNormal: String = "FFFFFFFF",
    val neutralSubdued: String = "FFF0F0F0",
    val neutralFaded: String = "FF888888",
    val neutralInvertNormal: String = "FF1F1F1F",
    val secondaryNormal: String = "FF17B8F8",
    val secondarySubdued: String = "FF008BCD",
    val secondaryAccent: String = "FF03FFF1",
    val primaryNormal: String = "FF91CD12",
    val statusNegative: String = "FFE72727",
    val statusInformative: String = "FF0056E7",
    val statusPositive: String = "FF66D40E"
)
