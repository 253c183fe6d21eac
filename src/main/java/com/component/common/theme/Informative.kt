/*
 * Holds nine default colour strings, keyed c100 through c900, each eight hex digits; a constructor
 * argument can replace any of them.
 */
package com.component.common.theme

class Informative(
    val c100: String = "ffedecfe",
    val c200: String = "ffb7b7f8",
    val c300: String = "ff9095f3",
    val c400: String = "ff6274ed",
    val c500: String = "ff0056e7",
    val c600: String = "ff1b44b4",
    val c700: String = "ff1f3484",
    val c800: String = "ff1c2557",
    val c900: String = "ff14162d"
)
