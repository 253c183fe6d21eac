/*
 * Holds the bottom sheet color as an opaque ARGB hex string.
 */
package com.component.common.theme

class CommonColor(
    val bottomSheet : String = "ff1D1D2C"
)
