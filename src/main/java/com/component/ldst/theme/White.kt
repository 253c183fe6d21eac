/*
 * Holds ten hex strings, c0 through c90, that share the same last six digits.
 */
package com.component.ldst.theme

/**
 * Only the first two hex digits change from step to step, and any step can be replaced by a named
 * argument.
 */
class White(
    val c0: String = "05FFFFFF",
    val c10: String = "1AFFFFFF",
    val c20: String = "33FFFFFF",
    val c30: String = "4DFFFFFF",
    val c40: String = "66FFFFFF",
    val c50: String = "80FFFFFF",
    val c60: String = "99FFFFFF",
    val c70: String = "B3FFFFFF",
    val c80: String = "CCFFFFFF",
    val c90: String = "FFFFFFFF"
)
