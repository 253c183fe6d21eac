/*
 * Stores ten string steps, c0 and c100 to c900, as overridable constructor defaults; values stay
 * strings until a caller converts them.
 */
package com.component.sb.theme

class Neutral(
    val c0: String = "ffffffff",
    val c100: String = "fff0f0f0",
    val c200: String = "ffd2d2d2",
    val c300: String = "ffb1b1b1",
    val c400: String = "ff929292",
    val c500: String = "ff5d5d5d",
    val c600: String = "ff353535",
    val c700: String = "ff2c2c2c",
    val c800: String = "ff252525",
    val c900: String = "ff1f1f1f",
)
