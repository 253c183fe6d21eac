/*
 * Holds the warning color scale as nine hex strings, c100 through c900.
 */
package com.component.ldst.theme

/**
 * No check is made on the values, so any string passed in is kept exactly as given.
 */
class Warning(
    val c100: String = "FFfff3dc",
    val c200: String = "FFffe7b8",
    val c300: String = "FFffdc95",
    val c400: String = "FFffd070",
    val c500: String = "FFffc549",
    val c600: String = "FFc79a3c",
    val c700: String = "FF917130",
    val c800: String = "FF5f4b23",
    val c900: String = "FF312816"
)
