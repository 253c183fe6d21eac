/*
 * Holds the named background colors as eight-digit ARGB hex strings, each a constructor default
 * that a caller may override.
 */
package com.component.common.theme

/**
 * In each bigWin group, Color1 starts with 00, so toColor parses it to a fully transparent color,
 * while Color2 and Color3 start with FF and are opaque.
 */
class BackgroundColor(
    val primary:String = "FF1B1B2A",
    val neutralSubdued:String = "FF0D1F42",
    val neutralNormal:String = "FF01102D",
    val primaryNormal:String = "FF1D1D2C",
    val secondaryNormal:String = "FF17B8F8",
    val statusInformative :String = "1A0056E7",
    val statusPositive : String = "1A7FED21",
    val statusNegative : String = "1AE72727",
    val alphaWhite5:String = "0DFFFFFF",
    val alphaWhite50:String = "80FFFFFF",
    val alphaWhite10:String = "1AFFFFFF",
    val alphaBlack35:String = "59000000",
    val toast : String = "FFDD3214",
    val bigWinX10Color1 : String = "00E38870",
    val bigWinX10Color2 : String = "FFFF7166",
    val bigWinX10Color3 : String = "FF741E20",

    val bigWinX5Color1 : String = "00C970E3",
    val bigWinX5Color2 : String = "FFC866FF",
    val bigWinX5Color3 : String = "FF4D1E74",

    val bigWinX3Color1 : String = "008670E3",
    val bigWinX3Color2 : String = "FF6E66FF",
    val bigWinX3Color3 : String = "FF1E2274",


    val notification : String = "FF144E00",
    val borderNotification : String = "FF416F30",
    val chipSelectBg : String = "FF12121C",

    val bgXocdia : String = "FF0D1925"
)
