/*
 * Holds a nine-step negative color scale, c100 to c900, as read-only strings; every step has a
 * fixed, overridable default.
 */
package com.component.ldst.theme

class Negative(
    val  c100: String = "FFffdbd5",
    val  c200: String = "FFffb5ab",
    val  c300: String = "FFff8b82",
    val  c400: String = "FFff5d5c",
    val  c500: String = "FFff0038",
    val  c600: String = "FFc7172e",
    val  c700: String = "FF931c24",
    val  c800: String = "FF611a1a",
    val  c900: String = "FF331310",
) {

}
