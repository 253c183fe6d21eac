/*
 * Uses the same c100 to c900 layout as FBPrimaryColor, with its own default hex strings.
 */
package com.component.sb.theme

/**
 * This is not a data class, so two instances compare by reference.
 */
class FBSecondaryColor(
    val c100: String = "ffd6f5ff",
    val c200: String = "fface6fc",
    val c300: String = "ff7dcbf0",
    val c400: String = "ff52b0e3",
    val c500: String = "ff2c95d6",
    val c600: String = "ff1d72b0",
    val c700: String = "ff0d528a",
    val c800: String = "ff063663",
    val c900: String = "ff031f3d"
)
