/*
 * Holds five named icon colour strings in upper-case eight-digit hex; a constructor argument can
 * replace any of them.
 */
package com.component.common.theme

class IconColor(
    val neutralActive: String = "FFFFFFFF",
    val secondaryNormal: String = "FF17B8F8",
    val thirtyAccent: String = "FF759FC9",
    val innerGradient: String = "FF50505B",
    val outerGradient: String = "FF343440"
)
