/*
 * Groups named text colour strings, each eight hex digits given as a default constructor argument;
 * nothing here parses or checks them.
 */
package com.component.common.theme

/**
 * Every property is a read-only val, so a different palette comes from passing named arguments at
 * construction, not from changing an instance.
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
    val statusPositive: String = "FF66D40E",
    val statusWarning500: String = "FFFFC549",
    val neutral100: String = "FFA4A7AD",
    val textNotiColor: String = "FF68C836",
    val textWarningColor: String = "FFC83636"
)
