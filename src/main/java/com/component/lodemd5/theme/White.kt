/*
 * Gives white at rising opacity: each value keeps the ffffff color and only its leading alpha byte
 * grows from c0 to c90.
 */
package com.component.lodemd5.theme

class White(
    val c0: String = "05ffffff",
    val c10: String = "1Affffff",
    val c20: String = "33ffffff",
    val c30: String = "4dffffff",
    val c40: String = "66ffffff",
    val c50: String = "80ffffff",
    val c60: String = "99ffffff",
    val c70: String = "b3ffffff",
    val c80: String = "ccffffff",
    val c90: String = "ffffffff"
)
