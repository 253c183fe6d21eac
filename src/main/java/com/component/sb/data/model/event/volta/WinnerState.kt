/*
 * Maps each winner outcome to an integer code: none 0, home 1, away 2.
 */
package com.component.sb.data.model.event.volta

enum class WinnerState(val value:Int = 0) {
    NONE(0),
    HOME(1),
    AWAY(2),
}
