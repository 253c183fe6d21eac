/*
 * Border colour hex strings; neutralActive and neutralFocus hold the same value.
 */
package com.component.lodemd5.theme

class BorderColor(
    val thirtyNormal: String = "FF0D1F42",
    val thirtyAccent: String = "FF759FC9",
    val thirtySubdued: String = "FF0F234B",
    val neutralActive: String = "FF91CD12",
    val neutralFocus: String = "FF91CD12",
    val secondaryNormal: String = "FF006EA6",
)
