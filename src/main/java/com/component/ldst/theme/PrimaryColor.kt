/*
 * Holds the primary color scale as read-only strings, c100 to c900 plus an extra c950 step.
 */
package com.component.ldst.theme

class PrimaryColor(
    val  c100: String = "FFcbfcf8",
    val  c200: String = "FF97f8f1",
    val  c300: String = "FF5bede8",
    val  c400: String = "FF29d8d8",
    val  c500: String = "FF12cdd0",
    val  c600: String = "FF0a9197",
    val  c700: String = "FF0d7378",
    val  c800: String = "FF0f5b60",
    val  c900: String = "FF124b4f",
    val  c950: String = "FF032b30"
) {

}
