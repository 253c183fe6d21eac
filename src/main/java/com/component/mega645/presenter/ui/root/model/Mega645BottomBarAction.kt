/*
 * Lists the four bottom bar destinations as singletons, so a when over them needs no else branch.
 */
package com.component.mega645.presenter.ui.root.model

sealed class Mega645BottomBarAction{
    data object Home : Mega645BottomBarAction()

    data object Statistical : Mega645BottomBarAction()

    data object Information : Mega645BottomBarAction()

    data object MyTicket : Mega645BottomBarAction()
}
