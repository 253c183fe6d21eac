/*
 * Lists the top bar actions, each with an icon path. ACTION_UI picks which ones the action row
 * shows.
 */
package com.component.sb.presenter.components.topbar

import com.component.sb.presenter.ui.HeaderImage

import kotlinx.collections.immutable.persistentListOf

enum class TopBarAction(val icon: String) {
    Action1(HeaderImage.icBolt),
    Action2("common/ic_search.svg"),
    Deposit("common/ic_deposit.svg"),
    ActionMore("common/ic_more.svg");

    companion object {
        /**
         * Holds only Action2, so only the search icon appears.
         */
        val ACTION_UI = persistentListOf(Action2)
    }
}
