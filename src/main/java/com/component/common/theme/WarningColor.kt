/*
 * Carries only the c500 warning step, written in mixed letter case.
 */
package com.component.common.theme

class WarningColor(
    val c500: String = "ffFFC549"
)
