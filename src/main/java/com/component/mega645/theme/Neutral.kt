/*
 * Ten-step hex palette that, unlike the other scales, starts at c0; IconColor repeats several of
 * these values as its own literals.
 */
package com.component.mega645.theme

class Neutral(
    val c0: String = "ffffffff",
    val c100: String = "fff0f0f0",
    val c200: String = "ffd2d2d2",
    val c300: String = "ffb1b1b1",
    val c400: String = "ff888888",
    val c500: String = "ff565656",
    val c600: String = "ff383838",
    val c700: String = "ff2f2f2f",
    val c800: String = "ff252525",
    val c900: String = "ff1f1f1f",
)
