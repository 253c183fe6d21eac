/*
 * Holds nine shades, c100 to c900, as eight-digit hex strings without a #; any default may be
 * replaced by passing it by name.
 */
package android.component.lode3m.theme

class SecondaryColor(
    val c100: String = "fffff0d5",
    val c200: String = "ffffe2ab",
    val c300: String = "ffffd37e",
    val c400: String = "ffffc550",
    val c500: String = "ffffb700",
    val c600: String = "ffc78f11",
    val c700: String = "ff926a16",
    val c800: String = "ff604615",
    val c900: String = "ff322510",
)
