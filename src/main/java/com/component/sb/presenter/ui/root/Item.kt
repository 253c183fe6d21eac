/*
 * Pairs a required icon path with an optional title and an optional bottom-bar action.
 */
package com.component.sb.presenter.ui.root

import com.component.sb.presenter.ui.home.components.SBBottomBarAction

data class Item(
    val title: String = "",
    val iconPath: String,
    val action: SBBottomBarAction? = null,
)
