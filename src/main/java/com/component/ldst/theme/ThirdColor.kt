/*
 * Holds a nine-step color scale as hex strings, c100 through c900, with a default for each step.
 */
package com.component.ldst.theme

/**
 * Each step is its own constructor parameter, so a caller can override any step by name and keep
 * the rest.
 */
class ThirdColor(
    val c100: String = "FFece4ff",
    val c200: String = "FFdbcdff",
    val c300: String = "FFc2a5ff",
    val c400: String = "FFa572ff",
    val c500: String = "FF8d3aff",
    val c600: String = "FF8312ff",
    val c700: String = "FF7701ff",
    val c800: String = "FF6a00e5",
    val c900: String = "FF5302b0"
)
