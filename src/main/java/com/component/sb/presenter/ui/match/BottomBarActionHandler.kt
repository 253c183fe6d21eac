/*
 * Turns a bottom-bar action and its optional router into a view-model event: only the chat action
 * does anything, sending Close, and every other action is ignored.
 */
package com.component.sb.presenter.ui.match

import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.home.components.SBBottomBarAction

private class BottomBarActionHandler(private val model: MatchDetailViewModel) {
    fun run(pair: Pair<SBBottomBarAction, SBHomeRouter?>) {
        when (pair.first) {
            SBBottomBarAction.CHAT -> {
                // Only closes when a router is available
                pair.second ?: return
                model.sendEvent(MatchDetailEvents.Close)
            }

            else -> Unit
        }
    }
}
