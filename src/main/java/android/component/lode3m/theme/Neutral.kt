/*
 * Holds ten shades, c0 then c100 to c900, as eight-digit hex strings; each is a read-only property
 * with a default that can be overridden.
 */
package android.component.lode3m.theme

class Neutral(
    val c0: String = "ffffffff",
    val c100: String = "fff0f0f0",
    val c200: String = "ffd2d2d2",
    val c300: String = "ffb1b1b1",
    val c400: String = "ff888888",
    val c500: String = "ff5d5d5d",
    val c600: String = "ff353535",
    val c700: String = "ff2f2f2f",
    val c800: String = "ff252525",
    val c900: String = "ff1f1f1f",
)
