package com.component.sb.theme

/**
 * Hex ARGB strings without '#'. The first two digits are alpha, and ff is fully opaque.
 */
class Warning(
    val c100:String="fffff3dc",	//警告色01
    val c200:String="ffffe7b8",	//警告色02
    val c300:String="ffffdc95",	//警告色03
    val c400:String="ffffd070",	//警告色04
    val c500:String="ffffc549",	//警告色05
    val c600:String="ffc79a3c",	//警告色06
    val c700:String="ff917130",	//警告色07
    val c800:String="ff5f4b23",	//警告色08
    val c900:String="ff312816",	//警告色09
)
