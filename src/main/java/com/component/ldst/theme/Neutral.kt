/*
 * Holds a ten-step neutral color scale as read-only strings, with c0 ahead of c100 to c900.
 */
package com.component.ldst.theme

/**
 * Unlike the other scales here, this one begins at c0.
 */
class Neutral(
    val  c0: String = "FFFFFFFF",
    val  c100: String = "FFe2e2e3",
    val  c200: String = "FFc5c4c7",
    val  c300: String = "FFa8a7ab",
    val  c400: String = "FF8a898f",
    val  c500: String = "FF504e57",
    val  c600: String = "FF424049",
    val  c700: String = "FF33313b",
    val  c800: String = "FF24222d",
    val  c900: String = "FF15131e"
) {

}
