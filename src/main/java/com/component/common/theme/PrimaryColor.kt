/*
 * Holds nine default colour strings, keyed c100 through c900, each eight hex digits; letter case
 * differs between entries.
 */
package com.component.common.theme

class PrimaryColor(
    val c100: String = "fff0fdca",
    val c200: String = "ff97F8F1",
    val c300: String = "ffcaf561",
    val c400: String = "ffb2ea31",
    val c500: String = "ff12CDD0",
    val c600: String = "ff0A9197",
    val c700: String = "ff0D7378",
    val c800: String = "ff557e0d",
    val c900: String = "ff3b5413"
)
