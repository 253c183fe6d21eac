/*
 * Holds a nine-step positive color scale, c100 to c900, as read-only strings with fixed,
 * overridable defaults.
 */
package com.component.ldst.theme

class Positive(
    val  c100: String = "FFdcf7e3",
    val  c200: String = "FFb8eec7",
    val  c300: String = "FF91e4ab",
    val  c400: String = "FF65db90",
    val  c500: String = "FF1ad075",
    val  c600: String = "FF22a35d",
    val  c700: String = "FF227746",
    val  c800: String = "FF1d4f30",
    val  c900: String = "FF152a1c"
) {

}
