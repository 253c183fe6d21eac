/*
 * Holds nine shades, c100 to c900, as eight-digit hex strings; properties are read-only, so
 * changing a shade means constructing a new instance.
 */
package android.component.lode3m.theme

class TertiaryColor(
    val c100: String = "ffd1d3d7",
    val c200: String = "ffa6a8b1",
    val c300: String = "ff7c7f8c",
    val c400: String = "ff545968",
    val c500: String = "ff2f3547",
    val c600: String = "ff272b39",
    val c700: String = "ff1f222c",
    val c800: String = "ff171920",
    val c900: String = "ff0e0f13",
)
