/*
 * Nine-step positive palette, c100 to c900, as eight-digit hex defaults; the trailing comma after
 * c900 is valid Kotlin syntax.
 */
package com.component.mega655.theme

@Suppress("kotlin:S6539")
class Positive(
    val c100: String = "ffdcf7e3",
    val c200: String = "ffb8eec7",
    val c300: String = "ff91e4ab",
    val c400: String = "ff65db90",
    val c500: String = "ff1ad075",
    val c600: String = "ff22a35d",
    val c700: String = "ff227746",
    val c800: String = "ff1d4f30",
    val c900: String = "ff152a1c",
)
