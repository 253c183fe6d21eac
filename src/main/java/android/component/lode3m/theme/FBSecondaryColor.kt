/*
 * Nine opaque hex shades, c100 to c900, in the same eight-digit form that toColor parses.
 */
package android.component.lode3m.theme

data class FBSecondaryColor(
    val c100: String = "ffd4eaf7",
    val c200: String = "ffa9d4ef",
    val c300: String = "ff7ebfe7",
    val c400: String = "ff53aadf",
    val c500: String = "ff2a95d7",
    val c600: String = "ff2077ac",
    val c700: String = "ff1b6592",
    val c800: String = "ff185981",
    val c900: String = "ff134463"
)
