/*
 * Holds nine default colour strings, keyed c100 through c900, each eight hex digits; letter case
 * differs in c500 and c600.
 */
package com.component.common.theme

class Negative(
    val c100: String = "ffffdbd5",
    val c200: String = "ffffb5ab",
    val c300: String = "ffff8b82",
    val c400: String = "ffff5d5c",
    val c500: String = "ffFF0038",
    val c600: String = "ffC7172E",
    val c700: String = "ff931c24",
    val c800: String = "ff611a1a",
    val c900: String = "ff331310"
)
