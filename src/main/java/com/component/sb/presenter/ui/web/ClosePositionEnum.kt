/*
 * Lists the four screen corners where a close control can sit.
 */
package com.component.sb.presenter.ui.web

enum class ClosePositionEnum {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT;

    companion object {
        fun fromString(type: String?): ClosePositionEnum? {
            // Matching ignores case; null or unmatched text gives null.
            return entries.find { it.name.equals(type, ignoreCase = true) }
        }
    }
}
