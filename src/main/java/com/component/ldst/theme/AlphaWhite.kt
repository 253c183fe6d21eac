/*
 * White at the ten alpha steps of AlphaBlack; c0 is fully transparent and c90, with FF, fully
 * opaque.
 */
package com.component.ldst.theme

class AlphaWhite(
    val c0: String = "00FFFFFF",
    val c10: String = "1AFFFFFF",
    val c20: String = "33FFFFFF",
    val c30: String = "4DFFFFFF",
    val c40: String = "66FFFFFF",
    val c50: String = "80FFFFFF",
    val c60: String = "99FFFFFF",
    val c70: String = "B3FFFFFF",
    val c80: String = "CCFFFFFF",
    val c90: String = "FFFFFFFF",
)
