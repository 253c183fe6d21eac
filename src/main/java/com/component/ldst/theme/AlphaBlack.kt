/*
 * Black at ten opacity steps as AARRGGBB hex strings for toColor; c10's 1A is 26/255, about 10%
 * opacity.
 */
package com.component.ldst.theme

class AlphaBlack(
    val c0: String = "00000000",
    val c10: String = "1A000000",
    val c20: String = "33000000",
    val c30: String = "4D000000",
    val c40: String = "66000000",
    val c50: String = "80000000",
    val c60: String = "99000000",
    val c70: String = "B3000000",
    val c80: String = "CC000000",
    val c90: String = "FF000000",
)
