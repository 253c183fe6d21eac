/*
 * Ten ARGB hex strings share the RGB part 1bd075, and only the leading alpha byte rises, from 05
 * to ff.
 */
package com.component.mega655.theme

class AlphaPositive(
    val c0: String = "051bd075",
    val c10: String = "1A1bd075",
    val c20: String = "331bd075",
    val c30: String = "4d1bd075",
    val c40: String = "661bd075",
    val c50: String = "801bd075",
    val c60: String = "991bd075",
    val c70: String = "b31bd075",
    val c80: String = "cc1bd075",
    val c90: String = "ff1bd075",
)
