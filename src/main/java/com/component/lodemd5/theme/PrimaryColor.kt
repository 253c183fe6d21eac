/*
 * Nine overridable color strings, c100 to c900, each an eight-digit lowercase hex value starting
 * ff.
 */
package com.component.lodemd5.theme

class PrimaryColor(
    val c100:String="fff0fdca", val c200:String="ffe1fb9b",val c300:String="ffcaf561",
    val c400:String="ffb2ea31", val c500:String="ff91cd12", val c600:String="ff72a60a",
    val c700:String="ff557e0d", val c800:String="ff557e0d", val c900:String="ff3b5413")
