/*
 * Lists the four bottom-bar actions as singleton objects, so a when over them can be exhaustive.
 */
package com.component.mega655.presenter.ui.root.model

sealed class Mega655BottomBarAction {
    data object Home : Mega655BottomBarAction()

    data object Statistical : Mega655BottomBarAction()

    data object MyTicket : Mega655BottomBarAction()

    data object Information : Mega655BottomBarAction()
}
