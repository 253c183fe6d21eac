/*
 * Three overridable icon color strings in uppercase eight-digit hex, each beginning FF.
 */
package com.component.lodemd5.theme

class IconColor(
    val neutralActive:String="FFFFFFFF",
    val secondaryNormal:String="FF17B8F8",
    val thirtyAccent:String="FF759FC9"
)
