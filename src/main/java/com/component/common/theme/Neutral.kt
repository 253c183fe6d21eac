/*
 * Holds ten default colour strings, keyed c0 and c100 through c900, each eight hex digits; letter
 * case differs between entries.
 */
package com.component.common.theme

class Neutral(
    val c0: String = "ffffffff",
    val c100: String = "ffA4A7AD",
    val c200: String = "ffd2d2d2",
    val c300: String = "ff606570",
    val c400: String = "ff888888",
    val c500: String = "ff565656",
    val c600: String = "ff373B45",
    val c700: String = "ff2f2f2f",
    val c800: String = "ff131417",
    val c900: String = "ff1f1f1f"
)
