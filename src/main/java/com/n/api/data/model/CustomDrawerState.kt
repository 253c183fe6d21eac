/*
 * Two-state drawer value; extensions test for Opened and flip it, so Closed.opposite() gives
 * Opened.
 */
package com.n.api.data.model

enum class CustomDrawerState {
    Opened,
    Closed
}

fun CustomDrawerState.isOpened() = this == CustomDrawerState.Opened

fun CustomDrawerState.opposite(): CustomDrawerState =
    if (this == CustomDrawerState.Opened) CustomDrawerState.Closed else CustomDrawerState.Opened
