/*
 * Holds a nine-step warning palette, c100 through c900, as immutable String properties with
 * lowercase hex defaults that callers may override per entry.
 */
package com.component.mega645.theme

class Warning(
    val c100: String = "fffff3dc",
    val c200: String = "ffffe7b8",
    val c300: String = "ffffdc95",
    val c400: String = "ffffd070",
    val c500: String = "ffffc549",
    val c600: String = "ffc79a3c",
    val c700: String = "ff917130",
    val c800: String = "ff5f4b23",
    val c900: String = "ff312816"
)
