/*
 * Holds nine fixed shades, c100 to c900, as eight-digit hex strings without a leading #; callers
 * may override any default by name.
 */
package android.component.lode3m.theme

class Negative(
    val c100: String = "ffffdbd5",
    val c200: String = "ffffb5ab",
    val c300: String = "ffff8b82",
    val c400: String = "ffff5d5c",
    val c500: String = "ffff0038",
    val c600: String = "ffc7172e",
    val c700: String = "ff931c24",
    val c800: String = "ff611a1a",
    val c900: String = "ff331310",
)
