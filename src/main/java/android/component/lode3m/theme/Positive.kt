/*
 * Holds nine shades, c100 to c900, as eight-digit hex strings without a #; each default can be
 * replaced by naming it at construction.
 */
package android.component.lode3m.theme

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
