/*
 * Declares three channels: callback actions, events, and bottom-bar menu actions paired with an
 * optional router; each has a send method and a Flow for collectors.
 */
package com.component.sb.data.manager.action

import com.component.sb.presenter.CallbackAction
import com.component.sb.presenter.SBEvent
import com.component.sb.presenter.navigation.SBHomeRouter
import com.component.sb.presenter.ui.home.components.SBBottomBarAction
import kotlinx.coroutines.flow.Flow

interface SBActionManager {
    fun sendAction(action: CallbackAction)

    val actions: Flow<CallbackAction>

    fun sendEvent(event: SBEvent)

    val events: Flow<SBEvent>

    val menuActions: Flow<Pair<SBBottomBarAction, SBHomeRouter?>>

    /**
     * The router defaults to null, so callers can send a menu action alone.
     */
    fun sendMenuAction(action: SBBottomBarAction, router: SBHomeRouter? = null)
}
