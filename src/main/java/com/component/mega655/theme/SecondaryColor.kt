/*
 * Nine-step secondary palette, c100 to c900, held as eight-digit hex strings; as a plain class it
 * gets no generated equals or copy.
 */
package com.component.mega655.theme

@Suppress("kotlin:S6539")
class SecondaryColor (
    val c100: String = "fffff0d5",
    val c200: String = "ffffe2ab",
    val c300: String = "ffffd37e",
    val c400: String = "ffffc550",
    val c500: String = "ffffb700",
    val c600: String = "ffc78f11",
    val c700: String = "ff926a16",
    val c800: String = "ff604615",
    val c900: String = "ff322510"
)
