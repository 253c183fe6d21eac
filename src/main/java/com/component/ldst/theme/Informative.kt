/*
 * Holds a nine-step informative color scale, c100 to c900, as read-only strings whose defaults
 * callers may override.
 */
package com.component.ldst.theme

class Informative(
    val  c100: String = "FFedecfe",
    val  c200: String = "FFb7b7f8",
    val  c300: String = "FF9095f3",
    val  c400: String = "FF6274ed",
    val  c500: String = "FF0056e7",
    val  c600: String = "FF1b44b4",
    val  c700: String = "FF1f3484",
    val  c800: String = "FF1c2557",
    val  c900: String = "FF14162d",
) {

}
