/*
 * Primary palette of nine steps, c100 to c900, plus a separate normal entry, all eight-digit hex
 * string defaults overridable by named argument.
 */
package com.component.mega655.theme

@Suppress("kotlin:S6539")
class PrimaryColor (
    val c100: String = "fff0fdca",
    val c200: String = "ffe1fb9b",
    val c300: String = "ffcaf561",
    val c400: String = "ffb2ea31",
    val c500: String = "ff91cd12",
    val c600: String = "ff72a60a",
    val c700: String = "ff557e0d",
    val c800: String = "ff557e0d",
    val c900: String = "ff3b5413",
    val normal: String = "ff2ead00"
)
