/*
 * Holds a nine-step secondary color scale, c100 to c900, as read-only strings with overridable
 * defaults.
 */
package com.component.ldst.theme

class SecondaryColor(
 val  c100: String = "FFf6fec3",
 val  c200: String = "FFf3fe8a",
 val  c300: String = "FFf2fd33",
 val  c400: String = "FFf7fa15",
 val  c500: String = "FFeae308",
 val  c600: String = "FFcab404",
 val  c700: String = "FFa18307",
 val  c800: String = "FF85660e",
 val  c900: String = "FF715312",
) {

}
