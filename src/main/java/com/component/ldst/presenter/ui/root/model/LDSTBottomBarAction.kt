/*
 * Defines four bottom bar actions as a sealed set, so an exhaustive when needs no else branch.
 */
package com.component.ldst.presenter.ui.root.model

sealed class LDSTBottomBarAction {
    data object Home : LDSTBottomBarAction()
    data object History : LDSTBottomBarAction()
    data object Result : LDSTBottomBarAction()
    data object Statistic : LDSTBottomBarAction()
}
