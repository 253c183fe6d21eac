/*
 * Groups text color strings by role: thirty, neutral, secondary, primary and status. Most defaults
 * are read from ThemeColor scales, and the rest are fixed literals.
 */
package com.component.ldst.theme

/**
 * Each default that reads ThemeColor is evaluated anew on every constructor call that omits that
 * argument, not once for the class.
 */
class TextColor(
    val  thirtyNormal: String = ThemeColor.neutral.c0,
    val  thirtySubdued: String = "FF0F234B",
    val  thirtyAccent: String = ThemeColor.neutral.c100,

    val  neutralNormal: String = ThemeColor.neutral.c0,
    val  neutralSubdued: String = "FFF0F0F0",
    val  neutralFaded: String = "FF888888",
    val  neutralInvertNormal: String = "FF1F1F1F",

    val  secondaryNormal: String = ThemeColor.secondary.c500,
    val  secondarySubdued: String = ThemeColor.primary.c400,
    val  secondaryAccent: String = "FF03FFF1",

    val  primaryNormal: String = ThemeColor.primary.c500,

    val  statusNegative: String = ThemeColor.negative.c500,
    val  statusInformative: String = ThemeColor.informative.c500,
    val  statusPositive: String = ThemeColor.positive.c500,

    val  neutralActive: String = ThemeColor.neutral.c400,
) {

}
