/*
 * Nine background ARGB hex strings, all overridable through the constructor. primaryNormal and
 * primaryAccent hold the same value, and only statusInformative is partly transparent.
 */
package com.component.mega655.theme

class BackgroundColor(
    val neutralSubdued: String = "FFDEE2E6",
    val neutralNormal: String = "FFFFFFFF",
    val primaryNormal: String = "FF00296B",
    val secondaryNormal: String = "FFFFD500",
    val statusInformative: String = "1A0056E7",
    val neutralAccent: String = "FFF0F0F0",
    val primarySubded: String = "FFF8EDE8",
    val neutralFadded: String = "FFF3F3F3",
    val primaryAccent: String = "FF00296B",
)
