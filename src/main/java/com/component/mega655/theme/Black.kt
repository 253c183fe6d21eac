/*
 * Ten ARGB hex strings with RGB 000000, where only the leading alpha byte rises, from 05 up to ff.
 */
package com.component.mega655.theme

class Black(
    val c0: String = "05000000",
    val c10: String = "1A000000",
    val c20: String = "33000000",
    val c30: String = "4d000000",
    val c40: String = "66000000",
    val c50: String = "80000000",
    val c60: String = "99000000",
    val c70: String = "b3000000",
    val c80: String = "cc000000",
    val c90: String = "ff000000",
)
