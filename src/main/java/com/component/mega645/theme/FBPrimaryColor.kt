/*
 * Nine ARGB hex strings, c100 to c900, each fully opaque through its leading "ff" and converted
 * with toColor.
 */
package com.component.mega645.theme

class FBPrimaryColor(
    val c100: String = "fffdf5d8",


    val c200: String = "fffdf1c4",


    val c300: String = "fffbe79d",


    val c400: String = "ff888888",


    val c500: String = "ffddb830",


    val c600: String = "ffc9a008",


    val c700: String = "ffac8807",


    val c800: String = "ff937506",


    val c900: String = "ff715a05"
)
