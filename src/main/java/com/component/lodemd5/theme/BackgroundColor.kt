/*
 * Background colour hex strings. The three status entries begin with 1A and the others with FF;
 * primary and neutralNormal hold the same value.
 */
package com.component.lodemd5.theme

class BackgroundColor(
    val primary: String = "FF01102D",
    val neutralSubdued: String = "FF0D1F42",
    val neutralNormal: String = "FF01102D",
    val primaryNormal: String = "FF91CD12",
    val secondaryNormal: String = "FF17B8F8",
    val statusInformative: String = "1A0056E7",
    val statusPositive: String = "1A7FED21",
    val statusNegative: String = "1AE72727",
)
