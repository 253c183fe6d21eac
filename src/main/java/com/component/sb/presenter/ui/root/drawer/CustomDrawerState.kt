/*
 * Extension helpers that test and toggle a CustomDrawerState.
 */
package com.component.sb.presenter.ui.root.drawer

fun CustomDrawerState.isOpened() = this.name == "Opened"

fun CustomDrawerState.opposite() = when (this) {
    CustomDrawerState.Opened -> CustomDrawerState.Closed
    else -> CustomDrawerState.Opened
}
