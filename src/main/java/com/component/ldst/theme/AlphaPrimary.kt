/*
 * Same ten alpha steps as AlphaBlack over one fixed RGB value; only the leading byte differs
 * between fields.
 */
package com.component.ldst.theme

class AlphaPrimary(
    val c0: String = "003fe0e0",
    val c10: String = "1A3fe0e0",
    val c20: String = "333fe0e0",
    val c30: String = "4D3fe0e0",
    val c40: String = "663fe0e0",
    val c50: String = "803fe0e0",
    val c60: String = "993fe0e0",
    val c70: String = "B33fe0e0",
    val c80: String = "CC3fe0e0",
    val c90: String = "FF3fe0e0",
)
