/*
 * Holds nine shades, c100 to c900, as eight-digit hex strings; each value is read-only after
 * construction but overridable through its named parameter.
 */
package android.component.lode3m.theme

class PrimaryColor(
    val c100: String = "ffe1faf9",
    val c200: String = "ffc1f3f3",
    val c300: String = "ff9fedec",
    val c400: String = "ff77e7e7",
    val c500: String = "ffff7f12",
    val c600: String = "ff49c5c5",
    val c700: String = "ff308080",
    val c800: String = "ff255454",
    val c900: String = "ff182c2c",
)
