/*
 * Lists the four bottom bar actions as singleton cases of a sealed class, enabling exhaustive when
 * checks.
 */
package com.component.lodemd5.presenter.ui.root.model

sealed class LDMD5BottomBarAction {
    data object History : LDMD5BottomBarAction()
    data object Result : LDMD5BottomBarAction()
    data object Statistic : LDMD5BottomBarAction()
    data object Home : LDMD5BottomBarAction()
}
