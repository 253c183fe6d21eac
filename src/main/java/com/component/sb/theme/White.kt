package com.component.sb.theme

/**
 * White with rising alpha. For example, 80 is about 50% opaque, and c90 is fully opaque.
 */
class White(
    val c0:String="05ffffff",	//暗黑0
    val c10:String="1Affffff",	//暗黑10
    val c20:String="33ffffff",	//暗黑20
    val c30:String="4dffffff",	//暗黑30
    val c40:String="66ffffff",	//暗黑40
    val c50:String="80ffffff",	//暗黑50
    val c60:String="99ffffff",	//暗黑60
    val c70:String="b3ffffff",	//暗黑70
    val c80:String="ccffffff",	//暗黑80
    val c90:String="ffffffff",	//暗黑90
)
