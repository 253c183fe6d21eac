/*
 * Groups a WarningColor with four upper-case status strings; each instance builds its own default
 * WarningColor.
 */
package com.component.common.theme

class StatusColor(
    val warning: WarningColor = WarningColor(),
    val positive500: String = "FF1AD075",
    val negative500: String = "FFFF0038",
    val negative800: String = "FF611A1A",
    val negative600: String = "FFC7172E",
)
